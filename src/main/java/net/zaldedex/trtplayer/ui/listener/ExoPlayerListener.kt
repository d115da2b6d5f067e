/*
 * Player event callbacks that take media3 types. Only onStateChanged and onError have no body, so
 * an implementer must supply those two; every other method has an empty default and can be
 * overridden when needed. Two names are overloaded. onTracksChanged takes either the group and
 * selection arrays or a single Tracks value. onVideoSizeChanged takes either the size with
 * rotation and pixel ratio, or only width and height.
 */
package net.zaldedex.trtplayer.ui.listener

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.TrackSelectionArray

interface ExoPlayerListener {

    fun onAudioSessionIdChanged(audioSessionId: Int) {}

    fun onStateChanged(playWhenReady: Boolean, playbackState: Int): Unit

    fun onError(e: PlaybackException): Unit

    fun onRenderedFirstFrame() {}

    fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

    fun onTracksChanged(tracks: Tracks) {}

    fun onVideoSizeChanged(width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}

    fun onVideoSizeChanged(width: Int, height: Int){}

    fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    fun onEvents(player: Player, events: Player.Events) {}

    fun onCues(cues: List<Cue>) {}

    fun onMetadata(metadata: Metadata) {}

    fun onStaticMetadataChanged(metadataList: List<Metadata>) {}

    fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
}
