/*
 * A completion callback that runs the listener and then cancels the given job, ignoring the cause.
 */
package com.zaldedex.tabii.android.tv.feature.home

import kotlinx.coroutines.Job

class LogoutCompletionHandler(
    private val onCompleteListener: () -> Unit,
    private val job: Job
) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        onCompleteListener.invoke()
        job.cancel()
    }
}
