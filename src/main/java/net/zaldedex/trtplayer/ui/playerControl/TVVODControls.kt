package net.zaldedex.trtplayer.ui.playerControl

/**
 * 10000 ms, so the next-episode animation lasts ten seconds.
 */
private const val SHOW_NEXT_ANIMATION_DURATION = 10000L
