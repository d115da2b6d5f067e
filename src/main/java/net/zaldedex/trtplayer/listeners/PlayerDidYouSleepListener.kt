package net.zaldedex.trtplayer.listeners

/**
 * Another onComplete(); a class also implementing other end listeners shares one body.
 */
interface PlayerDidYouSleepListener {
    /**
     * When ContinuousPlayer complete it's playing content
     */
    fun onComplete()
}
