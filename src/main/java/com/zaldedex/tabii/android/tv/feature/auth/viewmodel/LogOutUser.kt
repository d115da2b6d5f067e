/*
 * Suspending extension that forwards logout, with its isFromError flag, to the view model's
 * authUseCase.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

internal suspend fun LoginViewModel.logOutUser(isFromError: Boolean) {
    authUseCase.logOut(isFromError)
}
