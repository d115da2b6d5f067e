package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import kotlinx.coroutines.Job

// -------------------------------------------------------------------------
// Completion-handler helper for logout job cancellation
// -------------------------------------------------------------------------

/**
 * Completion handler for the logout work.
 *
 * When invoked, this handler:
 *   1. Calls [onCompleteListener].
 *   2. Cancels [job].
 */
internal class LogoutCompletionHandler(
    private val onCompleteListener: () -> Unit,
    private val job: Job
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        onCompleteListener()
        job.cancel()
    }
}
