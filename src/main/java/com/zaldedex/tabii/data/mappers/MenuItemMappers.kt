package com.zaldedex.tabii.data.mappers

import com.zaldedex.tabii.data.local.entity.MenuItemListEntity
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList

// MenuItemListEntity data class'ı MenuItemList data class'ının wrapper'ı niteliğinde iki data class arası mapper'ı birebir gerekli alanlarla karşılık geliyor
fun MenuItemList.toMenuItemListEntity(menuId: Int): MenuItemListEntity {
    return MenuItemListEntity(
        menuId = menuId,
        data = this,
    )
}

fun MenuItemListEntity.toMenuItemList(): MenuItemList {
    // Only the data list is rebuilt from the stored copy; menuId does not round-trip into
    // MenuItemList.
    return MenuItemList(
        data = this.data.data,
    )
}
