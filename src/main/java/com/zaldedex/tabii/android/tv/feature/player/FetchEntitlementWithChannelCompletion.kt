/*
 * As a completion handler it ignores the throwable. It passes the playable stored in the shared
 * ObjectRef to the listener only when one was set, then cancels the given job.
 */
package com.zaldedex.tabii.android.tv.feature.player

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

import net.zaldedex.trtplayer.playerImpl.Playable

class FetchEntitlementWithChannelCompletion(
    private val channel: Ref.ObjectRef<Playable?>,
    private val onCompleteListener: (item: Playable) -> Unit,
    private val job: Job
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        channel.element?.also { onCompleteListener(it) }
        job.cancel()
    }
}
