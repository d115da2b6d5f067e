/*
 * Describes one page item; its images are untyped, held as Any.
 */
package com.zaldedex.tabii.data.remote.response.pageinfo

data class Item(
    var description: String,
    var images: List<Any>,
    var title: String
)
