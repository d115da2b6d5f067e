package net.zaldedex.trtplayer.listeners

/**
 * Shares onComplete() with other end listeners; one class implementing several gets one body.
 */
interface OnMoviesEndListener {
    /**
     * When MoviePlayer complete it's playing content
     */
    fun onComplete()
}
