/*
 * Reacts to IMA ad events by adjusting the VideoView. When an ad starts, the controller is removed
 * and PiP and continue-watching state switch to ad mode. When an ad completes or is skipped, or
 * the whole ad run ends, those are restored and loading is finished. Errors are only logged.
 */
package net.zaldedex.trtplayer.playerImpl.ads

import android.util.Log

import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.listener.IMAListener

class ImaAdListener(var videoView: VideoView) : IMAListener {
    override fun loaded() {
    }

    override fun started() {
        videoView.removeControllerForAds(true)
        videoView.updatePipActions(true,true)
        videoView.updateContinueWatching(true)
    }

    override fun completed() {
        videoView.updateContinueWatching(false)
        videoView.updatePipActions(true,false)
        videoView.removeControllerForAds(false)
        videoView.finishLoading()
        videoView.adFinished()
    }

    /**
     * Unlike completed, skipping leaves PiP actions as they are and does not call adFinished.
     */
    override fun skipped() {
        videoView.updateContinueWatching(false)
        videoView.removeControllerForAds(false)
        videoView.finishLoading()
    }

    override fun playing() {

    }

    override fun allCompleted(hasError: Boolean) {
        // On error the controller is left as it is, while PiP actions, loading and ad-finished
        // state are still reset.
        if(!hasError){
            videoView.removeControllerForAds(false)
        }
        videoView.updatePipActions(true,false)
        videoView.finishLoading()
        videoView.adFinished()
    }

    override fun error(message: String?) {
        // A null message is not logged.
        if (message != null) {
            Log.e("ImaAdError", message)
        }
    }

    override fun contentPauseRequested() {

    }

    override fun contentResumeRequested() {

    }

}
