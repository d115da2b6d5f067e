/*
 * Immutable snapshot of menu loading: the fetched list, a loading flag, error text and a restart
 * flag, all empty or false by default.
 */
package com.zaldedex.tabii.android.mobile.viewstate.menu

import com.zaldedex.tabii.data.remote.response.menu.MenuItemList

data class MenuListState(
    val menuList: MenuItemList? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isRestartAvailable: Boolean = false
)
