/*
 * Configures the subtitle/audio and settings dialogs whenever playback becomes ready, and sends
 * the first play event while videoView.firstStart is set, either on ready or after an ad finishes.
 * State is shared through VodVideoView: entitlementData is written on ready and read on every
 * state change to drive the premium icon. Both onState and onAdFinished clear firstStart after
 * preparing quality and sending the play event, so whichever reaches it first with the flag set
 * does that work.
 */
package com.zaldedex.tabii.player.view.player

import androidx.media3.common.Player
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.player.util.Config
import net.zaldedex.trtplayer.listeners.OnStateChangedListener
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

class VodVideoViewStateListener(
    private val config: Config,
    private val videoPlayer:VideoView,
    private val updatePlayerLanguage:(PlayerLanguageDataModel)->Unit,
    private val currentProfile: DataProfile,
    private val updatePlayerSubtitleSettings:(Int, Int) -> Unit,
    private val getEntitlement:() -> EntitlementData?,
    private val updateVideoQuality:(Int) -> Unit,
    private val videoView: VideoView,
    private val showUpdatePackageDialog:(String,String,String?) -> Unit,
    private val updateAnalyticsData:(Playable?, String, String) -> Unit
):OnStateChangedListener {
    override fun onState(playWhenReady: Boolean, playbackState: Int) {
        // Every transition into STATE_READY rebuilds both dialogs and refreshes the stored
        // entitlement, not only the first one.
        if (playbackState == Player.STATE_READY) {
            config.apply {
                VodVideoView.setSubtitleAudioDialog(this,
                    videoPlayer,
                    updatePlayerLanguage,
                    currentProfile.player,
                    updatePlayerSubtitleSettings)

                // Stored on the shared VodVideoView, so the premium-icon check below and later
                // non-ready states read the same value.
                VodVideoView.entitlementData = getEntitlement()

                VodVideoView.setSettingsDialog(
                    this,
                    updateVideoQuality,
                    videoPlayer,
                    VodVideoView.entitlementData?.subscription?.videoResolution
                ) { // showUpdatePackageDialog
                    // Invoked from the settings dialog. With no playable, the show id passed is
                    // the string "null", because toString is called on the nullable result.
                    showUpdatePackageDialog.invoke(
                        UpgradeEventSource.QUALITY.source,
                        videoView.playable?.showId.toString(),
                        videoView.playable?.mainTitle
                    )
                }

                // While an ad plays, this first-start work is skipped here and left to
                // onAdFinished. Otherwise quality is prepared, the play event is sent if a
                // playable exists, and firstStart is cleared.
                if (!videoPlayer.isAdPlaying() && videoView.firstStart) {
                    VodVideoView.preparePlayerQuality(this, videoPlayer)
                    videoView.playable?.let { playable ->
                        VodVideoView.sendPlayEvent(
                            videoPlayer,
                            playable,
                            updateAnalyticsData
                        )
                    }
                    videoView.firstStart = false
                }
            }
        }
        // Runs on every state change using the last stored entitlement, so before the first ready
        // it may be null. With no subscription or category, the icon is left unchanged.
        VodVideoView.entitlementData?.subscription?.let { subscription ->
            subscription.category?.let{ category ->
                // Premium icon only for ad-supported, non-trailer content on AVOD plans outside kids profiles
                videoPlayer.setPremiumIconVisibility(
                    category == SubscriptionTypes.AVOD.value &&
                        videoPlayer.playable?.showAd == true &&
                        videoPlayer.playable?.contentType != ContentType.TRAILER.type &&
                        !currentProfile.kids)
            }
        }
    }

    /**
     * Repeats the first-start branch of onState without the ad check, using the same config and
     * videoPlayer, and clears firstStart so onState will not repeat it.
     */
    override fun onAdFinished() {
        if (videoView.firstStart) {
            VodVideoView.preparePlayerQuality(config, videoPlayer)
            videoView.playable?.let { playable ->
                VodVideoView.sendPlayEvent(
                    videoPlayer,
                    playable,
                    updateAnalyticsData
                )
            }
            videoView.firstStart = false
        }
    }
}
