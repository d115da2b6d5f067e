/*
 * A list of Playable items that behaves like a plain ArrayList, because each override here only
 * forwards to the superclass.
 */
package net.zaldedex.trtplayer.playerImpl

import java.util.ArrayList

class PlayableList : ArrayList<Playable>() {
    /**
     * Removes the first element equal to the argument and reports whether one was found.
     */
    override fun remove(element: Playable): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Playable {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: Playable): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Playable): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Playable): Int {
        return super.lastIndexOf(element)
    }
}
