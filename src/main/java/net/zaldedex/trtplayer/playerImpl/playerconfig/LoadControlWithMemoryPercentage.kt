/*
 * Builds a Media3 load control that sizes its target buffer to a given percentage of the device's
 * total memory, as reported by MemoryInfo, with fixed minimum and maximum buffer durations.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig

import android.content.Context

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator

import net.zaldedex.trtplayer.utils.MemoryInfo

class LoadControlWithMemoryPercentage {
    companion object {
        fun getLoadControl(
            bufferForPlaybackMs: Int,
            context: Context,
            percentage: Int
        ): DefaultLoadControl {
            // For example, with bufferForPlaybackMs 2500, playback starts once 2.5 s is buffered
            // and resumes after a rebuffer at 3.5 s; with percentage 25, the byte target is a
            // quarter of total memory.
            return DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, 64 * 1024))
                .setBufferDurationsMs(
                    /* minBufferMs:       */ 60000,
                    /* maxBufferMs:       */ 36000000,
                    /* bufferForPlaybackMs:       */ bufferForPlaybackMs,
                    /* bufferForPlaybackAfterRebufferMs: */ bufferForPlaybackMs + 1000
                )
                .setTargetBufferBytes(MemoryInfo.getTotalMemory(context) * percentage / 100)
                .build()
        }
    }
}
