/*
 * Collects shared string identifiers for stream and content kinds, plus fixed counts and Long
 * millisecond-scale values, as compile-time constants for the player code.
 */
package net.zaldedex.trtplayer.constant

object Constants {

    const val USER_AGENT = "ANDROID"

    const val LIVESTREAM = "livestream"

    const val VOD = "VOD"

    const val SINGLE_VIDEO = "singleVideo"

    const val EXOPLAYER = "ExoPlayer"

    const val TEN = 10

    const val TEN_THOUSAND: Int = 10_000

    const val ONE_SECOND = 1000L

    const val FIVE_SECOND = 5000L

    const val TEN_SECOND = 10000L

    const val COUNTDOWN_INTERVAL = 1500L

    const val ANIMATOR_SCALE_DURATION = 200L

    const val COMMA = ","

    const val BROADCAST = "broadcast"

    const val EPISODE = "episode"

    const val SERIES = "series"

    const val TRAILER = "trailer"

    const val LIVE = "live"
}
