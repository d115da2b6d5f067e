/*
 * Ties each entitlement action to the lowercase string held in its type property.
 */
package com.zaldedex.tabii.data.requestdatamodel.entitlement

enum class EntitlementAction(val type: String) {
    WATCH(type = "watch"),
    DOWNLOAD(type = "download"),
}
