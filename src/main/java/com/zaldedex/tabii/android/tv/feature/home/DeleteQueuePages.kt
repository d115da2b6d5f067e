package com.zaldedex.tabii.android.tv.feature.home

/**
 * Delegates directly to queuePageUseCase without extra handling.
 */
internal suspend fun HomeViewModel.deleteQueuePages() {
    queuePageUseCase.deleteQueuePages()
}
