/*
 * Maps the two badge kinds, text and icon, to their string form.
 */
package com.zaldedex.tabii.data.remote.response.badge

enum class BadgeType(val badgeType: String) {
    TEXT("text"),
    ICON("icon")
}
