package com.zaldedex.tabii.android.tv.feature.home

/**
 * Private to this file; delegates directly to getMenuUseCase without extra handling.
 */
private suspend fun HomeViewModel.deleteMenuItemList() {
    getMenuUseCase.deleteMenuItemList()
}
