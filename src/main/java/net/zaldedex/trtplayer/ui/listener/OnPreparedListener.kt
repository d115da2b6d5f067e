/*
 * Single prepared callback with no arguments and no result.
 */
package net.zaldedex.trtplayer.ui.listener

interface OnPreparedListener {
    fun onPrepared()
}
