/*
 * A completion callback that reports the corporate flag held in a shared ref and then cancels the
 * given job, whatever the cause.
 */
package com.zaldedex.tabii.android.tv.feature.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class IsCorporateCompletionHandler(
    private val onCompleteListener: (Boolean) -> Unit,
    private val isCorporate: Ref.BooleanRef, private val job: Job
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        onCompleteListener.invoke(isCorporate.element)
        job.cancel()
    }
}
