/*
 * Subscription details nested in EntitlementData; all four properties are nullable.
 */
package com.zaldedex.tabii.data.remote.response.player.entitlement

data class Subscription(
    var casting: Boolean?,
    var category: String?,
    var sku: String?,
    var videoResolution: String?
)
