/*
 * Runs when the broadcast-fetch job ends. It passes whatever list the collector left in the holder
 * to the listener and then cancels the job.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class FetchChannelBroadcastCompletion(
    private val onCompleteListener: (List<TvGuideEpisode>?) -> Unit,
    private val tvGuideEpisodeList: Ref.ObjectRef<List<TvGuideEpisode>?>,
    private val job: Job,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The throwable is ignored, so the listener gets null when no result or no data arrived.
        onCompleteListener.invoke(tvGuideEpisodeList.element)
        job.cancel()
    }
}
