package net.zaldedex.trtplayer.ui.playerControl

/**
 * Read as milliseconds, 10000L gives a ten-second next-episode animation.
 */
private const val SHOW_NEXT_ANIMATION_DURATION = 10000L
