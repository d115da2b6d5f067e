/*
 * Pairs each kind of content with its string code; LIVEBANNER maps to "livestream" and SINGLEVIDEO
 * to camel-case "singleVideo".
 */
package com.zaldedex.tabii.data.remote.response.content

enum class ContentType(val type: String) {
    SERIES("series"),
    MOVIE("movie"),
    PERSON("person"),
    LIVE("live"),
    GENRE("genre"),
    LIVEBANNER("livestream"),
    EPISODE("episode"),
    SINGLEVIDEO("singleVideo"),
    TRAILER("trailer"),
    DISCOVER_ALL("discover_all"),
}
