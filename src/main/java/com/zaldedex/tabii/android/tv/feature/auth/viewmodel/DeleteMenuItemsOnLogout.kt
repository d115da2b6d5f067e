/*
 * Clears the stored menu item list through getMenuUseCase on logout.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

suspend fun LoginViewModel.deleteMenuItemsOnLogout() {
    getMenuUseCase.deleteMenuItemList()
}
