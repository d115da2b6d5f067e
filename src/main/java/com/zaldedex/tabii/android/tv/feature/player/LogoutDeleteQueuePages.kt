package com.zaldedex.tabii.android.tv.feature.player

/** Deletes all queue pages. Used by [PlayerViewModel.logout]. */
internal class LogoutDeleteQueuePages(private val model: PlayerViewModel) {

    suspend operator fun invoke() {
        // Suspends until the deletion call returns, so logout steps stay ordered.
        model.queuePageUseCase.deleteQueuePages()
    }
}
