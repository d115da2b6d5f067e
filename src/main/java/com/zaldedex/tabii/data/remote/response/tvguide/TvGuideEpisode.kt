package com.zaldedex.tabii.data.remote.response.tvguide

import com.zaldedex.tabii.core.extention.toHoursAndMinutes
import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel
import com.zaldedex.tabii.data.remote.response.showpage.Media

data class TvGuideEpisode(
        var airDate: String? = null,
        var endDate: String? = null,
        var startDate: String? = null,
        var contentType: String? = null,
        var duration: Int? = null,
        var id: Int? = null,
        var madeYear: Int? = null,
        var media: List<Media>? = null,
        var channel: Channel? = null,
        var title: String? = null,
        var categories: List<Category>? = null
) : BaseImageModel() {

    val adServerType: String?
        get() {
            // This is null when media is null. Otherwise it comes from the entry that
            // findPriorityMedia picks.
            val media = media?.findPriorityMedia()
            return media?.adServerType
        }

    fun formatTime(): String {
        // A null startDate or endDate becomes an empty part here, so no "null" text is shown.
        // For example, a missing end gives "<start> - ".
        return startDate?.toHoursAndMinutes().orEmpty() + " - " + endDate?.toHoursAndMinutes().orEmpty()
    }

}
