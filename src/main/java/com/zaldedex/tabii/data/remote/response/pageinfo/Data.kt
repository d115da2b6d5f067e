/*
 * Holds one titled group of page items, tagged with a type string.
 */
package com.zaldedex.tabii.data.remote.response.pageinfo

data class Data(
    var items: List<Item>,
    var pageItemType: String,
    var title: String
)
