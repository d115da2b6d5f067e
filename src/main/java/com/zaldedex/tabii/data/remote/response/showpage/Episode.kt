/*
 * Episode data whose fields are all mutable, nullable and default to null, so any of them may be
 * left unset; it extends BaseImageModel. getAdServerType takes the entry that findPriorityMedia
 * picks from media and returns its adServerType.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Episode(
    var id: String? = null,
    var currentPosition: Int? = null,
    var contentType: String? = null,
    var description: String? = null,
    var title: String? = null,
    var originalTitle: String? = null,
    var episodeNumber: Int? = null,
    var seasonNumber: Int? = null,
    var media: List<Media>? = null,
    var duration: Int? = null,
    var videoMarks: VideoMarks? = null,
    var finished: Boolean? = null,
    var badges: List<Badge>? = null,
    var seekable: Boolean? = null,
    var slug: String? = null
) : BaseImageModel() {

    /**
     * Yields null when media is null or when the chosen media has no adServerType.
     */
    fun getAdServerType(): String? {
        val priorityMedia = media?.findPriorityMedia()
        return priorityMedia?.adServerType
    }
}
