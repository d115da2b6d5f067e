/*
 * Delegates clearing of queued pages to the view model's queue page use case.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

suspend fun PayWallViewModel.deleteQueuePages() {
    queuePageUseCase.deleteQueuePages()
}
