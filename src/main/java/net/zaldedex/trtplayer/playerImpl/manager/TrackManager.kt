package net.zaldedex.trtplayer.playerImpl.manager

import android.content.Context
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import net.zaldedex.trtplayer.constant.RendererType

/**
 * Owns the player's track selector. Group indexes count the track groups of every renderer of a
 * type one after the other, in the order getAvailableTracks lists them.
 */
class TrackManager(context: Context) {

    val selector: DefaultTrackSelector = DefaultTrackSelector(context)

    fun setPreferredLanguageAndAudio(language: String) {
        selector.setParameters(
            selector.buildUponParameters()
                .setPreferredAudioLanguage(language)
                .setPreferredTextLanguage(language)
        )
    }

    fun setPreferredTextLanguage(language: String) {
        selector.setParameters(selector.buildUponParameters().setPreferredTextLanguage(language))
    }

    fun setPreferredAudioLanguage(language: String) {
        selector.setParameters(selector.buildUponParameters().setPreferredAudioLanguage(language))
    }

    /**
     * Null until the player has mapped the tracks of the current item. Types without a track
     * group are left out.
     */
    fun getAvailableTracks(): Map<RendererType, TrackGroupArray>? {
        val mappedTrackInfo = selector.currentMappedTrackInfo ?: return null
        val trackMap = mutableMapOf<RendererType, TrackGroupArray>()
        for (type in RendererType.entries) {
            val groups = mutableListOf<TrackGroup>()
            for (rendererIndex in rendererIndexes(type, mappedTrackInfo)) {
                val rendererGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                for (groupIndex in 0 until rendererGroups.length) {
                    groups.add(rendererGroups.get(groupIndex))
                }
            }
            if (groups.isNotEmpty()) {
                trackMap[type] = TrackGroupArray(*groups.toTypedArray())
            }
        }
        return trackMap
    }

    /**
     * The first track chosen in the group, or -1 when the group has no chosen track of its own.
     */
    fun getSelectedTrackIndex(type: RendererType, groupIndex: Int): Int {
        val mappedTrackInfo = selector.currentMappedTrackInfo ?: return -1
        val (rendererIndex, rendererGroupIndex) = findGroup(type, groupIndex, mappedTrackInfo) ?: return -1
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        val override = selector.parameters.getSelectionOverride(rendererIndex, trackGroups)
        if (override == null || override.groupIndex != rendererGroupIndex || override.length <= 0) {
            return -1
        }
        return override.tracks[0]
    }

    /**
     * Chooses one track of a group and turns its renderer back on.
     */
    fun setSelectedTrack(type: RendererType, groupIndex: Int, trackIndex: Int) {
        val mappedTrackInfo = selector.currentMappedTrackInfo ?: return
        val (rendererIndex, rendererGroupIndex) = findGroup(type, groupIndex, mappedTrackInfo) ?: return
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        selector.setParameters(
            selector.buildUponParameters()
                .setRendererDisabled(rendererIndex, false)
                .setSelectionOverride(
                    rendererIndex,
                    trackGroups,
                    DefaultTrackSelector.SelectionOverride(rendererGroupIndex, trackIndex)
                )
        )
    }

    /**
     * Drops every chosen track of the type and turns its renderers back on, so the selector picks
     * by its preferences again.
     */
    fun clearSelectedTracks(type: RendererType) {
        val mappedTrackInfo = selector.currentMappedTrackInfo ?: return
        val builder = selector.buildUponParameters()
        for (rendererIndex in rendererIndexes(type, mappedTrackInfo)) {
            builder.clearSelectionOverrides(rendererIndex)
            builder.setRendererDisabled(rendererIndex, false)
        }
        builder.clearOverridesOfType(type.exoPlayerTrackType)
        selector.setParameters(builder)
    }

    /**
     * A type counts as enabled while at least one of its renderers is.
     */
    fun isRendererEnabled(type: RendererType): Boolean {
        val mappedTrackInfo = selector.currentMappedTrackInfo ?: return false
        val parameters = selector.parameters
        return rendererIndexes(type, mappedTrackInfo).any { !parameters.getRendererDisabled(it) }
    }

    fun setRendererEnabled(type: RendererType, enabled: Boolean) {
        val mappedTrackInfo = selector.currentMappedTrackInfo ?: return
        val builder = selector.buildUponParameters()
        for (rendererIndex in rendererIndexes(type, mappedTrackInfo)) {
            builder.setRendererDisabled(rendererIndex, !enabled)
        }
        selector.setParameters(builder)
    }

    private fun rendererIndexes(
        type: RendererType,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo
    ): List<Int> {
        return (0 until mappedTrackInfo.rendererCount).filter {
            mappedTrackInfo.getRendererType(it) == type.exoPlayerTrackType
        }
    }

    /**
     * Turns a group index counted over all renderers of a type into the renderer and the group's
     * index within that renderer.
     */
    private fun findGroup(
        type: RendererType,
        groupIndex: Int,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo
    ): Pair<Int, Int>? {
        var remaining = groupIndex
        for (rendererIndex in rendererIndexes(type, mappedTrackInfo)) {
            val length = mappedTrackInfo.getTrackGroups(rendererIndex).length
            if (remaining < length) {
                return Pair(rendererIndex, remaining)
            }
            remaining -= length
        }
        return null
    }
}
