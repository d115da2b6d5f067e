/*
 * Holds one string path each for primevideo, roku and youtube.
 */
package com.zaldedex.tabii.data.remote.response

data class SocialMediaPath(
    var primevideo: String,
    var roku: String,
    var youtube: String
)
