package com.zaldedex.tabii.android.tv.feature.home

/**
 * Private to this file; delegates directly to queuePageUseCase without extra handling.
 */
private suspend fun HomeViewModel.deleteQueuePages() {
    queuePageUseCase.deleteQueuePages()
}
