/*
 * Three required skip-intro callbacks, each returning a Boolean with no default.
 */
package net.zaldedex.trtplayer.listeners

interface OnSkipIntroListener {
    fun skipIntroTimeCallBack(): Boolean
    fun skipIntroEnd(): Boolean
    fun skipIntroClicked(): Boolean
}
