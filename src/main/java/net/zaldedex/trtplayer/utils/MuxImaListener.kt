/*
 * Builds a Mux IMA ads listener tied to a Media3 ExoPlayer stats collector, passing two empty
 * callbacks.
 */
package net.zaldedex.trtplayer.utils

import androidx.media3.exoplayer.ExoPlayer

import com.mux.stats.sdk.media3_ima.MuxImaAdsListener
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3

class MuxImaListener {

    fun getMuxImaAdsListener(
        muxStatsExoPlayer: MuxStatsSdkMedia3<ExoPlayer>
    ): MuxImaAdsListener {
        // Both lambdas are no-ops, so any events delivered to them are ignored.
        return MuxImaAdsListener.newListener(muxStatsExoPlayer,
            { },
            { }
        )
    }
}
