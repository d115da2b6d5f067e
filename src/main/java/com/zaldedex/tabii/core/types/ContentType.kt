/*
 * Pairs each content kind with a string identifier, and the spellings vary, for example
 * SINGLEVIDEO maps to "singleVideo" while DISCOVER_ALL maps to "discover_all".
 */
package com.zaldedex.tabii.core.types

enum class ContentType(val type:String) {
    SERIES(type = "series"),
    MOVIE(type = "movie"),
    PERSON(type = "person"),
    GENRE(type = "genre"),
    LIVESTREAM(type = "livestream"),
    EPISODE("episode"),
    SINGLEVIDEO("singleVideo"),
    TRAILER("trailer"),
    DISCOVER_ALL("discover_all"),
    SEE_ALL("see_all"),
    SPONSOR("sponsor"),
    WATCH_TV("watch_tv"),
    TV_GUIDE("tv_guide"),
    BROADCAST("broadcast")


}
