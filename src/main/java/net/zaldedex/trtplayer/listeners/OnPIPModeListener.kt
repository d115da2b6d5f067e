/*
 * Single required callback passing one flag telling whether PIP mode is active.
 */
package net.zaldedex.trtplayer.listeners

interface OnPIPModeListener{
    fun onPIPMode(isInPIPMode: Boolean)
}
