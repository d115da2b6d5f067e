/*
 * Three skip-intro callbacks; MobileVODControls calls skipIntroClicked on a click and skipIntroEnd
 * when its intro timer ends.
 */
package net.zaldedex.trtplayer.ui.listener

interface SkipIntro {
    fun skipIntroTimeCallBack(): Boolean
    fun skipIntroEnd(): Boolean
    fun skipIntroClicked(): Boolean
}
