/*
 * Maps each known menu viewType string to a constant.
 */
package com.zaldedex.tabii.data.remote.response.menu

enum class MenuItemViewTypes(val viewType: String) {
    QUEUE("queue"),
    LIVE("live"),
    SEARCH("search")
}
