/*
 * Optional drawable resource ids. Each one defaults to null, and a null leaves the current
 * drawable unchanged.
 */
package net.zaldedex.trtplayer.ui.playerControl

interface CustomDrawable {
    fun getSeekForwardButton(): Int? = null
    fun getSeekBackwardButton(): Int? = null
    fun getPlayButtonDrawable(): Int? = null
    fun getPauseButtonDrawable(): Int? = null
}
