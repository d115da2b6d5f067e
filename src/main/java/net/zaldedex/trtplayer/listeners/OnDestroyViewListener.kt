/*
 * Single required callback with no arguments and no result value.
 */
package net.zaldedex.trtplayer.listeners

interface OnDestroyViewListener {
    fun onDestroyView()
}
