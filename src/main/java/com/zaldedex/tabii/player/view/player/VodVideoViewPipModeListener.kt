/*
 * Mirrors picture-in-picture entry and exit into VodVideoView.isInPIPMode, and closes every dialog
 * on entering PIP.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.OnPIPModeListener

class VodVideoViewPipModeListener:OnPIPModeListener {
    override fun onPIPMode(inPIPMode: Boolean) {
        VodVideoView.isInPIPMode = inPIPMode
        if (VodVideoView.isInPIPMode) {
            VodVideoView.dismissAllDialog()
        }
    }
}
