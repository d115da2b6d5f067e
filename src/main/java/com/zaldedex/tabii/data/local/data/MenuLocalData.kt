/*
 * Passes menu storage straight through to MenuItemDao: setMenu saves a menu list, getMenuFromLocal
 * observes one by id as a Flow that may emit null, and deleteMenuItemList forwards to the DAO's
 * delete.
 */
package com.zaldedex.tabii.data.local.data

import com.zaldedex.tabii.data.contract.MenuDataContract
import com.zaldedex.tabii.data.local.dao.MenuItemDao
import com.zaldedex.tabii.data.local.entity.MenuItemListEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MenuLocalData @Inject constructor(
    private val menuDao: MenuItemDao
) : MenuDataContract.LocalData {

    override suspend fun setMenu(menu: MenuItemListEntity) {
        menuDao.insertMenu(menu)
    }

    override fun getMenuFromLocal(menuId: Int): Flow<MenuItemListEntity?> {
       return menuDao.getMenu(menuId)
    }

    override fun deleteMenuItemList() {
        menuDao.deleteMenuItemList()
    }

}
