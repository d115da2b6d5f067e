/*
 * Wraps per-day guide data and looks up a single day by exact date.
 */
package com.zaldedex.tabii.data.remote.response.tvguide

data class TvGuideResponse(
    var data: List<TvGuideResponseData>?,
) {
    /**
     * Returns null when data is null or no date matches; if dates repeat, the first match wins.
     */
    fun getContentsForDay(day: String): TvGuideResponseData? {
        return data?.find { it.date == day }
    }
}
