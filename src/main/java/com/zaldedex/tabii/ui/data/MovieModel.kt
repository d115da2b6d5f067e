/*
 * Carries one movie's text, image links, flags and timing values as a data class.
 */
package com.zaldedex.tabii.ui.data

/**
 * Both duration values may be null here, and several fields are var.
 */
data class MovieModel(
    val fullName: String,
    val imageURL: String,
    val description: String,
    val movieLogo : String,
    var isWatchNow : Boolean,
    var movieDuration : String?,
    var releaseDate: String?,
    var badgeParentalRating: String?,
    var genres: List<GenreModel>?,
    val duration: Double?,
    val userDuration : Double?,
    val reminderText: String
)
