/*
 * Config holder for two required, mutable strings, primevideo and youtube.
 */
package com.zaldedex.tabii.data.remote.response.config

data class SocialMediaPath(
    var primevideo: String,
    var youtube: String
)
