/*
 * Groups the guide entries for one date, which getContentsForDay matches on.
 */
package com.zaldedex.tabii.data.remote.response.tvguide

data class TvGuideResponseData(
    var contents: List<TvGuideModel>?, var date: String?,
    var title: String?,
)
