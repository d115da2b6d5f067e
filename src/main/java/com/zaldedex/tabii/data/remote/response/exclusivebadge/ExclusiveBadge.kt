/*
 * Carries one nullable badge type as a raw string, not an enum.
 */
package com.zaldedex.tabii.data.remote.response.exclusivebadge

data class ExclusiveBadge(
    val exclusiveBadgeType: String?,
)
