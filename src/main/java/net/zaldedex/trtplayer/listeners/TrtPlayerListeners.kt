package net.zaldedex.trtplayer.listeners

import androidx.media3.common.Metadata
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.TrackSelectionArray

/**
 * Extends MetadataListener, so implementers also inherit its two no-op metadata callbacks.
 */
interface TrtPlayerListeners : MetadataListener {

    fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

    }

    /**
     * Called when there is a change in the [Timeline]
     */
    fun onTimeLineChanged(timeline: Timeline, reason: Int) {

    }

    /**
     * Called once the video has rendered its first frame
     */
    fun onRenderedFirstFrame() {

    }

    fun onAudioSessionIdChanged(audioSessionId: Int) {

    }

    fun onStaticMetadataChanged(metadataList: List<Metadata>) {

    }

    fun onCues(cues: List<Cue>) {

    }

    /**
     * Overload of the TrackGroupArray version above; both default to empty, so override whichever
     * one gets invoked.
     */
    fun onTracksChanged(tracks: Tracks) {

    }

}
