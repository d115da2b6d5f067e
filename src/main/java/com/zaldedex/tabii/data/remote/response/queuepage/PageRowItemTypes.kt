/*
 * Lists the row types and the string each is matched against in PageRowItem.rowType.
 */
package com.zaldedex.tabii.data.remote.response.queuepage

enum class PageRowItemTypes(val rowType : String) {
    BANNER("banner"),
    SHOW("show"),
    CONTINUE_WATCHING("continueWatching"),
    GENRE("genre"),
    TOPTEN("topTen"),
    SPECIAL("special"),
    /**
     * The string is "sponsored", which differs from the constant name.
     */
    SPONSOR("sponsored"),
    LIVE("livestream"),
    PERSON("person"),
    PROMOTER("promoter"),
    STATIC("static"),
    EPG("epg"),
    TV_GUIDE("tvGuide")
}
