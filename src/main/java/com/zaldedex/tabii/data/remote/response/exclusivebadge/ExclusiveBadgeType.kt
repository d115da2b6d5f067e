/*
 * Lists three badge kinds, each paired with its lowercase string code.
 */
package com.zaldedex.tabii.data.remote.response.exclusivebadge

enum class ExclusiveBadgeType(val badgeType: String) {
    ORIGINALS("originals"),
    PREMIUM("premium"),
    TOP("top")
}
