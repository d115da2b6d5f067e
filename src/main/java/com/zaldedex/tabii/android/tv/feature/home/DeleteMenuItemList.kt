package com.zaldedex.tabii.android.tv.feature.home

/**
 * Delegates directly to getMenuUseCase without extra handling.
 */
internal suspend fun HomeViewModel.deleteMenuItemList() {
    getMenuUseCase.deleteMenuItemList()
}
