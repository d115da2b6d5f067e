/*
 * Converts the player's Media3 Tracks into CaptionItem lists for video, audio and text and hands
 * them to a VideoView, then turns a chosen CaptionItem back into a track selection on the player.
 * onTracksChanged walks every group and track and records each item's TrackGroup and index.
 * setSelectedTrack later uses those two fields to build its override, so items passed to it need a
 * non-null trackGroup. Video items are reduced to one per height, and subtitles get an extra
 * disable entry.
 */
package net.zaldedex.trtplayer.playerImpl.manager

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import com.zaldedex.tabii.player.R
import net.zaldedex.trtplayer.playerImpl.TRTPlayerImpl
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.utils.LanguageName

class TrackSelectorManager(private val context: Context) {

    fun onTracksChanged(videoView: VideoView, tracks: Tracks) {
        val audioList = mutableListOf<ClosedCaptionManager.CaptionItem>()
        val videoList = mutableListOf<ClosedCaptionManager.CaptionItem>()
        val subList = mutableListOf<ClosedCaptionManager.CaptionItem>()
        for (group in tracks.groups) {
            val type = group.type
            val selected = group.isSelected
            val isSupported = group.isSupported

            for (i in 0 until group.length) {
                val isTrackSupported = group.isTrackSupported(i)
                val isTrackSelected = group.isTrackSelected(i)
                val format = group.getTrackFormat(i)
                // A format id that isn't numeric becomes 0, and so does a null id, because
                // interpolation turns null into text that fails toInt; for example "3" gives 3 and
                // "en-sub" gives 0.
                val id = try {
                    "${format.id}".toInt()
                } catch (_: NumberFormatException) {
                    0
                }
                val language = "${format.language}"
                val channelCount = format.label
                val isAdaptive = format.roleFlags

                when (type) {
                    C.TRACK_TYPE_VIDEO -> {
                        // Written as width:height, for example 1920:1080.
                        val resolution = "${format.width}:${format.height}"
                        val quality = format.height
                        val bitrate = format.bitrate
                        val track = ClosedCaptionManager.CaptionItem(
                            id,
                            resolution,
                            null,
                            null,
                            isTrackSelected,
                            quality,
                            bitrate,
                            group,
                            i
                        )
                        videoList.add(track)
                    }

                    C.TRACK_TYPE_AUDIO -> {
                        val track = ClosedCaptionManager.CaptionItem(
                            id,
                            language,
                            isAdaptive,
                            channelCount,
                            isTrackSelected,
                            null,
                            null,
                            group,
                            i
                        )
                        audioList.add(track)
                    }

                    C.TRACK_TYPE_TEXT -> {

                        // Text tracks are listed only when LanguageName.hasLanguage accepts their
                        // language; all others are dropped.
                        if (LanguageName.hasLanguage(language)) {
                            val track = ClosedCaptionManager.CaptionItem(
                                id,
                                language,
                                isAdaptive,
                                channelCount,
                                isTrackSelected,
                                null,
                                null,
                                group,
                                i
                            )
                            subList.add(track)
                        }
                    }
                }
            }
        }


        // True only when no listed subtitle is selected, so the disable entry below shows as
        // selected exactly in that case.
        val isAnySubSceneSeleted = subList.none { it.selected }

        // The disable entry is added only when at least one subtitle passed the filter, because it
        // borrows the first subtitle's group and index.
        if (subList.isNotEmpty()) {
            subList.add(
                ClosedCaptionManager.CaptionItem(
                    ClosedCaptionManager.CC_DISABLED,
                    context.getString(R.string.disable),
                    null,
                    null,
                    isAnySubSceneSeleted,
                    null,
                    null,
                    subList[0].trackGroup,
                    subList[0].trackIndex
                )
            )
        }

        // Keeps the first track seen for each height and sorts by height ascending; for example,
        // heights 720, 1080, 720 give two entries, 720 then 1080.
        val qualities = videoList.groupBy { it.quality }
            .values.map { it[0] }.sortedBy { it.quality }

        videoView.audioList = audioList
        videoView.subtitleList = subList
        videoView.videoList = qualities
    }

    fun setSelectedTrack(
        trtPlayer: TRTPlayerImpl,
        captionItem: ClosedCaptionManager.CaptionItem
    ) {

        // Pins a single track of the item's media group, and a null index falls back to 0; a null
        // trackGroup makes the !! throw.
        val override = TrackSelectionOverride(
            captionItem.trackGroup!!.mediaTrackGroup,
            captionItem.trackIndex ?: 0
        )

        // Starts from the current parameters so other settings are kept; setOverrideForType
        // replaces any earlier override for the same track type.
        val builder = trtPlayer.exoPlayer.trackSelectionParameters.buildUpon()

        if (captionItem.trackGroup!!.type == C.TRACK_TYPE_VIDEO) {
            // drop any video size limit so the chosen video track can be used
            builder.clearVideoSizeConstraints()
        }
        builder.setOverrideForType(override)
        // Assigning the rebuilt parameters is what makes the player apply the new selection.
        trtPlayer.exoPlayer.trackSelectionParameters = builder.build()
    }

}
