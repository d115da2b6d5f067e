package net.zaldedex.trtplayer.listeners

/**
 * Single abstract callback; count arrives from the caller and is not tracked here.
 */
interface InactivityListener {
    /**
     * Inactivity callback.
     *
     * @param count How often inactivity (i.e. controllers not being touched) has occurred.
     */
    fun onInactivity(count: Int)
}
