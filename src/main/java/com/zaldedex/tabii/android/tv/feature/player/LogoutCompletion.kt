/*
 * As a completion handler it calls the listener once, whether or not the work failed, then cancels
 * the job.
 */
package com.zaldedex.tabii.android.tv.feature.player

import kotlinx.coroutines.Job

class LogoutCompletion(
    private val onCompleteListener: () -> Unit,
    private val job: Job
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        onCompleteListener()
        job.cancel()
    }
}
