/*
 * As a completion handler it reports the shared BooleanRef's current value to the listener
 * whatever the throwable, then cancels the given job.
 */
package com.zaldedex.tabii.android.tv.feature.player

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class IsCorporateUserCompletion(
    private val onCompleteListener: (Boolean) -> Unit,
    private val isCorporate: Ref.BooleanRef,
    private val job: Job
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        onCompleteListener(isCorporate.element)
        job.cancel()
    }
}
