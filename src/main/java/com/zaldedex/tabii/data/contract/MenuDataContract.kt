/*
 * Fetches menus remotely by Int menuId and keeps them locally as MenuItemListEntity, observed
 * through a flow. The Repository takes no menu id, only shouldGoNetwork and isSelectedProfileKid.
 * Any menu id must therefore be derived inside the implementation.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.entity.MenuItemListEntity
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList

import kotlinx.coroutines.flow.Flow

interface MenuDataContract {

    interface RemoteData {
        suspend fun getMenu(menuId: Int): NetworkResult<MenuItemList>
    }

    interface LocalData {
        suspend fun setMenu(menu: MenuItemListEntity)
        /**
         * Flow of a nullable entity, so collectors must handle null emissions.
         */
        fun getMenuFromLocal(menuId: Int): Flow<MenuItemListEntity?>
        fun deleteMenuItemList()
    }

    interface Repository {
        suspend fun getMenu(shouldGoNetwork: Boolean, isSelectedProfileKid: Boolean): NetworkResult<MenuItemList>
        fun deleteMenuItemList()
    }
}
