/*
 * Describes one image entry: its type, name and text fields, plus an optional drawable resource
 * id, with every field defaulting to null.
 */
package com.zaldedex.tabii.data.remote.response.image

data class Image(
    var contentType: String? = null,
    var imageType: String? = null,
    var name: String? = null,
    var title: String? = null,
    var description: String? = null,
    var subDescription: String? = null,
    var drawableResource: Int? = null
)
