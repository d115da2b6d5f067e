package net.zaldedex.trtplayer.listeners

/**
 * onComplete() here matches the other end listeners' signature, so they merge when combined.
 */
interface PlayerEndListener {
    /**
     * When Player complete it's playing content
     */
    fun onComplete()
}
