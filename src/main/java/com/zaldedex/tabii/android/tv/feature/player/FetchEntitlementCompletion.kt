/*
 * Runs when the entitlement-fetch job ends. It passes whatever entitlement the collector stored in
 * the shared holder to the listener and then cancels the job.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class FetchEntitlementCompletion(
    private val onCompleteListener: (EntitlementData?) -> Unit,
    private val entitlementData: Ref.ObjectRef<EntitlementData?>,
    private val job: Job
): (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The throwable is ignored, so the listener gets null after a failure, or when no success
        // was collected.
        onCompleteListener.invoke(entitlementData.element)
        job.cancel()
    }
}
