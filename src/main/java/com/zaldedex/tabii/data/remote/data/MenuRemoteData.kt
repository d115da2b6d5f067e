/*
 * Fetches the items of one menu by passing menuId as the named menuId argument of
 * TRTInternationalService.getMenuItems and returning its NetworkResult unchanged; ids are not
 * checked here.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.MenuDataContract
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class MenuRemoteData @Inject constructor(private val service: TRTInternationalService) : MenuDataContract.RemoteData {

    override suspend fun getMenu(menuId: Int): NetworkResult<MenuItemList> {
        return service.getMenuItems(menuId = menuId)
    }
}
