/*
 * Forwards logout, with its error-origin flag, to the view model's auth use case.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

suspend fun PayWallViewModel.logOut(isFromError:Boolean) {
    authUseCase.logOut(isFromError)
}
