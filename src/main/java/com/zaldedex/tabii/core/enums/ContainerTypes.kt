/*
 * Container kinds each carrying a type string; two strings contain spaces, like "Special Row".
 */
package com.zaldedex.tabii.core.enums

enum class ContainerTypes(val type: String) {
    BANNER("Banner"),
    ROW("Row"),
    SPECIAL_ROW("Special Row"),
    SPONSORED_ROW("Sponsored Row"),
    GENRE("Genre"),
    CAST("Cast"),
    LIVE("Live"),
    EPG("Epg")
}
