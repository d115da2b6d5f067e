/*
 * Clears stored queue pages through queuePageUseCase when logging out.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

suspend fun LoginViewModel.deleteQueuePagesOnLogout() {
    queuePageUseCase.deleteQueuePages()
}
