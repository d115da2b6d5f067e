/*
 * Wraps a list of page data groups.
 */
package com.zaldedex.tabii.data.remote.response.pageinfo

data class PageInfoResponse(
    var data: List<Data>
) {
    /**
     * Reads only the first group's first item; an empty list at either level gives two empty
     * strings.
     */
    val titleAndDescription: Pair<String, String>
        get() = if (data.isNotEmpty() && data[0].items.isNotEmpty()) {
            Pair(data[0].items[0].title, data[0].items[0].description)
        } else {
            Pair("", "")
        }
}
