/*
 * Describes one guide entry with a nullable title, id and episode list, and extends
 * BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.tvguide

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class TvGuideModel(
    var contents: List<TvGuideEpisode>?,
    var title: String?,
    var id: Int?,
) : BaseImageModel()
