/*
 * Turns a VideoView's caption, audio and video tracks into flat, menu-ready item lists and shows
 * any such list as a checkable popup. Each getter reads the track groups for one renderer type and
 * asks the view which track is selected in each group. It encodes each entry's id as groupIndex *
 * CC_GROUP_INDEX_MOD + trackIndex, so the caller's click listener can recover the group and track
 * from the clicked menu id. The class keeps no state, and every call reads the view again.
 */
package net.zaldedex.trtplayer.playerImpl.manager

import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.media3.common.MimeTypes
import androidx.media3.common.Tracks
import com.zaldedex.tabii.player.R
import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.ui.VideoView

class ClosedCaptionManager() {

    /**
     * One item type serves all three lists: role and label are filled only for captions, quality
     * and bitrate only for video, and none of the getters here sets trackGroup or trackIndex.
     */
    data class CaptionItem(
        val id: Int,
        val title: String,
        val role: Int? = null,
        val label: String? = null,
        var selected: Boolean,
        val quality: Int? = null,
        val bitrate: Int? = null,
        val trackGroup: Tracks.Group? = null,
        val trackIndex: Int? = null
    )

    /**
     * Returns an empty list when there are no caption tracks, so no disable entry is offered then;
     * otherwise the disable entry always comes first.
     */
    fun getCaptionItems(videoView: VideoView): List<CaptionItem> {
        val availableTracks = videoView.availableTracks()
        val trackInfoArray = availableTracks?.get(RendererType.CLOSED_CAPTION)
        if (trackInfoArray == null || trackInfoArray.isEmpty()) return emptyList()

        val captionsList = mutableListOf<CaptionItem>()
        /**
         * Read once; a caption track counts as selected only while the renderer is enabled, so
         * with captions off only the disable entry is checked.
         */
        val isRendererEnabled = videoView.isRendererEnabled(RendererType.CLOSED_CAPTION)

        for (groupIndex in 0 until trackInfoArray.length) {

            val selectedTrackIndex = videoView.getSelectedTrackIndex(RendererType.CLOSED_CAPTION, groupIndex)
            val trackGroup = trackInfoArray.get(groupIndex)

            for (trackIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(trackIndex)
                if (MimeTypes.isText(format.sampleMimeType)) {
                    // Title falls back from label to language to "group:track", so an unlabelled
                    // track 2 of group 1 becomes "1:2".
                    val title = format.label ?: format.language ?: "${groupIndex.toShort()}:$trackIndex"
                    val isSelected = (trackIndex == selectedTrackIndex && isRendererEnabled)
                    val role = format.roleFlags
                    val label = format.label

                    // The id packs both indexes: group 2, track 3 gives 2003, which stays unique
                    // while a group has fewer than 1000 tracks.
                    captionsList.add(
                        CaptionItem(
                            id = groupIndex * CC_GROUP_INDEX_MOD + trackIndex,
                            title = title,
                            selected = isSelected,
                            role = role,
                            label = label
                        )
                    )
                }
            }
        }

        val isDisabledSelected = !isRendererEnabled

        /**
         * Inserted at index 0 so the disable choice appears at the top of the menu.
         */
        captionsList.add(
            0,

            CaptionItem(
                id = CC_DISABLED,
                title = videoView.getContext().getString(R.string.disable),

                selected = isDisabledSelected
            )
        )

        return captionsList
    }

    /**
     * Lists one entry per audio group, using only its first format; that entry is checked when the
     * group's selected track index is 0.
     */
    fun getAudioItems(videoView: VideoView): List<CaptionItem> {
        val availableTracks = videoView.availableTracks()
        val trackInfoArray = availableTracks?.get(RendererType.AUDIO)
        if (trackInfoArray == null || trackInfoArray.isEmpty()) return emptyList()

        val audioList = mutableListOf<CaptionItem>()

        for (groupIndex in 0 until trackInfoArray.length) {

            val selectedTrackIndex = videoView.getSelectedTrackIndex(RendererType.AUDIO, groupIndex)
            val trackGroup = trackInfoArray.get(groupIndex)

            // Only the first format of each audio group is listed
            for (trackIndex in 0 until 1) {
                val format = trackGroup.getFormat(trackIndex)
                // Matches any sample MIME type containing the audio base type, such as
                // "audio/mp4a-latm".
                if (format.sampleMimeType!!.contains(MimeTypes.BASE_TYPE_AUDIO)) {
                    val title = format.label ?: format.language ?: "${groupIndex.toShort()}:$trackIndex"
                    val isSelected = (trackIndex == selectedTrackIndex)

                    audioList.add(
                        CaptionItem(
                            id = groupIndex * CC_GROUP_INDEX_MOD + trackIndex,
                            title = title,
                            selected = isSelected
                        )
                    )
                }
            }

        }

        videoView.isRendererEnabled(RendererType.AUDIO)

        return audioList
    }

    fun getVideoItems(videoView: VideoView): List<CaptionItem> {
        val availableTracks = videoView.availableTracks()
        val trackInfoArray = availableTracks?.get(RendererType.VIDEO)
        if (trackInfoArray == null || trackInfoArray.isEmpty()) return emptyList()

        val videoList = mutableListOf<CaptionItem>()

        for (groupIndex in 0 until trackInfoArray.length) {

            // An unselected group (-1) is treated as track 0, so its first video track is shown as
            // checked.
            val selectedTrackIndex = videoView.getSelectedTrackIndex(RendererType.VIDEO, groupIndex).let {
                if (it == -1) 0 else it
            }
            val trackGroup = trackInfoArray.get(groupIndex)

            for (trackIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(trackIndex)
                if (format.sampleMimeType!!.contains(MimeTypes.BASE_TYPE_VIDEO)) {
                    // Title is "width:height", for example "1920:1080", and the height is also
                    // kept as quality.
                    val title = "${format.width}:${format.height}"
                    val isSelected = (trackIndex == selectedTrackIndex)
                    val quality = format.height
                    val bitrate = format.bitrate

                    videoList.add(
                        CaptionItem(
                            id = groupIndex * CC_GROUP_INDEX_MOD + trackIndex,
                            title = title,
                            selected = isSelected,
                            quality = quality,
                            bitrate = bitrate

                        )
                    )
                }
            }

        }

        return videoList
    }

    /**
     * Adds the items in list order with their encoded ids as menu ids, marks the selected ones
     * checked, and passes clicks straight to the caller's listener.
     */
    fun showCaptionsMenu(
        items: List<CaptionItem>,
        button: View,
        clickListener: PopupMenu.OnMenuItemClickListener,
    ) {
        val context = button.context
        val popup = PopupMenu(context, button)

        items.forEach { item ->
            val menuItem = popup.menu.add(Menu.NONE, item.id, Menu.NONE, item.title)
            menuItem.isCheckable = true

            if (item.selected) menuItem.isChecked = true
        }

        // Making the default group exclusively checkable turns the items into a single-choice set.
        popup.menu.setGroupCheckable(Menu.NONE, true, true)

        popup.setOnMenuItemClickListener(clickListener)
        popup.show()
    }

    /**
     * These negative ids cannot collide with packed track ids, which are built from non-negative
     * indexes.
     */
    companion object {
        const val CC_GROUP_INDEX_MOD = 1000
        const val CC_DEFAULT = -1000
        const val CC_DISABLED = -1001
        const val AUDIO_DISABLED = -1002
    }
}
