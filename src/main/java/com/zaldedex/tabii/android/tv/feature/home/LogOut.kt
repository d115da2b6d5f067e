package com.zaldedex.tabii.android.tv.feature.home

/**
 * Private to this file; isFromError is forwarded unchanged to authUseCase.logOut.
 */
private suspend fun HomeViewModel.logOut(isFromError: Boolean) {
    authUseCase.logOut(isFromError)
}
