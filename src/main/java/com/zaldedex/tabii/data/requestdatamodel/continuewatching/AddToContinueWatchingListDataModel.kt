/*
 * Describes playback progress for one episode of a show: categories, content type, current
 * position, duration, season, episode and whether it is finished.
 */
package com.zaldedex.tabii.data.requestdatamodel.continuewatching

data class AddToContinueWatchingListDataModel(
    var categories: List<Int>,
    var contentType : String,
    var currentPosition: Int,
    var duration : Int,
    var episode : Int,
    var episodeId : Int,
    var finished : Boolean,
    var season: Int,
    var showId: Int,
)
