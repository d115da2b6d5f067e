package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

/**
 * Deletes the cached menu item list as part of logout.
 */
internal suspend fun PayWallViewModel.deleteMenuItemListRoutine() {
    getMenuUseCase.deleteMenuItemList()
}
