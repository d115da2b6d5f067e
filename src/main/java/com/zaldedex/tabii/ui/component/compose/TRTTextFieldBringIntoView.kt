/*
 * Suspending helper that waits 100 ms before requesting that the requester's target be brought
 * into view.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
private suspend fun TRTTextFieldBringIntoView(
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Cancelling the caller during this delay skips the bringIntoView request.
    delay(100L)
    bringIntoViewRequester.bringIntoView()
}
