package com.zaldedex.tabii.android.tv.feature.player

/** Logs out the user. Used by [PlayerViewModel.logout]. */
internal class LogoutAuthLogOut(
    private val model: PlayerViewModel,
    private val isFromError: Boolean
) {
    suspend operator fun invoke() {
        // isFromError is passed through unchanged; no extra logic happens here.
        model.authUseCase.logOut(isFromError)
    }
}
