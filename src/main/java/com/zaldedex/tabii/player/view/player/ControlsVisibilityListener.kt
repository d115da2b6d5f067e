/*
 * Visibility listener with empty callbacks, so showing or hiding the controls triggers nothing
 * here.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.VideoControlsViewVisibilityListener

class ControlsVisibilityListener : VideoControlsViewVisibilityListener {
    override fun onControlsHidden() {
    }

    override fun onControlsShown() {
    }
}
