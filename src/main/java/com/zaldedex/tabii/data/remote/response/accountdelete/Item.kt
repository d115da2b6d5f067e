/*
 * One entry in a section, with a title, a description and an untyped images list.
 */
package com.zaldedex.tabii.data.remote.response.accountdelete

data class Item(
    var description: String,
    var images: List<Any>,
    var title: String
)
