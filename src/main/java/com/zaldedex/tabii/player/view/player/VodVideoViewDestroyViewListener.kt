/*
 * When the player view is destroyed, closes every dialog that VodVideoView tracks.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.OnDestroyViewListener

class VodVideoViewDestroyViewListener:OnDestroyViewListener {
    override fun onDestroyView() {
        VodVideoView.dismissAllDialog()
    }
}
