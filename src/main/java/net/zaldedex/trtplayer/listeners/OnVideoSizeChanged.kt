/*
 * Two optional size callbacks with empty defaults; one adds rotation and pixel ratio.
 */
package net.zaldedex.trtplayer.listeners

interface OnVideoSizeChanged {
    fun onVideoSizeChanged(width: Int, height: Int) {}
    fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unAppliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {}
}
