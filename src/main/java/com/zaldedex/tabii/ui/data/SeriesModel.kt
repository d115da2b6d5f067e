/*
 * Carries one series' text, image links, season, flags and timing values.
 */
package com.zaldedex.tabii.ui.data

/**
 * Unlike the movie model, both durations are required here.
 */
data class SeriesModel(
    val fullName: String,
    val imageURL: String,
    val description: String,
    val movieLogo : String,
    var isWatchNow : Boolean,
    var season : String?,
    var badgeParentalRating: String?,
    var genres: List<GenreModel>?,
    val duration: Double,
    val userDuration : Double,
    val reminderText: String
)
