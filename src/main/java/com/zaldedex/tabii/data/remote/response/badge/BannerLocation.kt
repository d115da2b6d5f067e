/*
 * Maps banner positions, including an invisible option, to their string values.
 */
package com.zaldedex.tabii.data.remote.response.badge

enum class BannerLocation(val value: String) {
    BOTTOM_LOGO("bottomLogo"),
    UP_LOGO("upLogo"),
    INVISIBLE("invisible")
}
