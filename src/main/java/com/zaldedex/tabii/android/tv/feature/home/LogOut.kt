package com.zaldedex.tabii.android.tv.feature.home

/**
 * isFromError is forwarded unchanged to authUseCase.logOut.
 */
internal suspend fun HomeViewModel.logOut(isFromError: Boolean) {
    authUseCase.logOut(isFromError)
}
