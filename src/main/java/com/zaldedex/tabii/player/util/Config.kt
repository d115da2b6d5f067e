/*
 * Bundles the inputs one player screen needs: the host activity, the device type, the media
 * content, an optional media source, factory and item, and the logo settings.
 */
package com.zaldedex.tabii.player.util

import android.app.Activity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import com.zaldedex.tabii.core.utils.DeviceType
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent
import net.zaldedex.trtplayer.utils.DeviceMode

data class Config(
    val activity: Activity,
    val deviceType: DeviceType,
    val mediaContent: PlayerMediaContent,
    val mediaSource: MediaSource?,
    val mediaSourceFactory: MediaSource.Factory?,
    val mediaItem: MediaItem?,
    val corporateLogo: String?,
    val shouldShowLogo: Boolean?
) {
    /**
     * Computed once, when the object is built; because it is declared in the body, it is left out
     * of the data class's equals, hashCode and copy.
     */
    val isDeviceTV = DeviceMode.isDeviceTV(activity)
}
