/*
 * Feeds Mux analytics metadata to the player each time it reports a content state for a playable.
 * The metadata is built from the playable, the active profile and the optional account info.
 */
package com.zaldedex.tabii.player.view.player

import android.app.Activity
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.player.analytics.TrtMuxAnalytics
import net.zaldedex.trtplayer.listeners.OnContentStateListener
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

class VodVideoViewContentStateListener(
    private val activity: Activity,
    private val currentProfile: DataProfile,
    private val accountInfo: MeInfo?,
    private val correlationId: () -> String?,
    private val videoPlayer:VideoView
):OnContentStateListener {
    override fun onContentState(videoView: VideoView, playable: Playable) {
        // The correlation id lambda is invoked on every callback. Only the video part of the built
        // customer data reaches muxVideoChange, and it goes to the constructor's videoPlayer
        // rather than the videoView argument.
        TrtMuxAnalytics.prepareMuxData(
            activity.baseContext,
            playable,
            currentProfile,
            accountInfo,
            correlationId.invoke()
        ).let { customerData ->
            videoPlayer.muxVideoChange(
                customerData.customerVideoData
            )
        }
    }

}
