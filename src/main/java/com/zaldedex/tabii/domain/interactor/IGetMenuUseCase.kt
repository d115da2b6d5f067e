/*
 * Declares menu loading and clearing; GetMenuUseCase implements it.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList
import kotlinx.coroutines.flow.Flow

interface IGetMenuUseCase {

    /**
     * Both flags default to false, and GetMenuUseCase inherits these defaults.
     */
    suspend fun getMenu(
        shouldGoNetwork: Boolean = false, isSelectedProfileKid: Boolean = false
    ): Flow<NetworkResult<MenuItemList>>

    suspend fun deleteMenuItemList()
}
