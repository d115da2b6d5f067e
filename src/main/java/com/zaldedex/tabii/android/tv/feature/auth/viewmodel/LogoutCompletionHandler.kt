/*
 * Completion callback that calls the listener, then cancels job, whether or not a throwable is
 * given.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import kotlinx.coroutines.Job

class LogoutCompletionHandler(
    private val onCompleteListener: () -> Unit,
    private val job: Job,
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        onCompleteListener()
        job.cancel()
    }
}
