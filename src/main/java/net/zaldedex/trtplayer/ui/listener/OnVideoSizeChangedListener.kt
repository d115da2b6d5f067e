/*
 * Single callback with intrinsic width, intrinsic height and pixel aspect ratio.
 */
package net.zaldedex.trtplayer.ui.listener

interface OnVideoSizeChangedListener {
    fun onVideoSizeChanged(intrinsicWidth: Int, intrinsicHeight: Int, pixelWidthHeightRatio: Float)
}
