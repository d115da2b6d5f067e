/*
 * Maps three corner positions plus invisible to their string values.
 */
package com.zaldedex.tabii.data.remote.response.badge

enum class ShowLocation(val value: String) {
    LEFT_BOTTOM("leftBottom"),
    LEFT_TOP("leftTop"),
    RIGHT_TOP("rightTop"),
    INVISIBLE("invisible")
}
