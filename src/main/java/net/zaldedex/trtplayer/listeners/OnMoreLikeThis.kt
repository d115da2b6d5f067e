/*
 * Defaults only toggle isVisible and return false; implementers supply its backing storage.
 */
package net.zaldedex.trtplayer.listeners

interface OnMoreLikeThis {
    var isVisible: Boolean

    fun showMoreLikeThis(): Boolean {
        isVisible = true
        return false
    }

    fun dismissMoreLikeThis(): Boolean {
        isVisible = false
        return false
    }
}
