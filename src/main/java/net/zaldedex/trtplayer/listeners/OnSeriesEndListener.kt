package net.zaldedex.trtplayer.listeners

/**
 * Same onComplete() signature as other end listeners; implementing several yields one shared
 * handler.
 */
interface OnSeriesEndListener {
    /**
     * When seriesPlayer complete it's playing content
     */
    fun onComplete()
}
