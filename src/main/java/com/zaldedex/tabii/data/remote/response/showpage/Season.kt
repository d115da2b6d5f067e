/*
 * Pairs a season number with its episodes; selected is mutable and defaults to false.
 */
package com.zaldedex.tabii.data.remote.response.showpage

data class Season(
    var seasonNumber: Int?,
    var episodes: List<Episode>?,
    var selected:Boolean = false
)
