/*
 * All fields are mutable and nullable, so a missing category property simply stays null.
 */
package com.zaldedex.tabii.data.remote.response.tvguide

data class Category(
        var contentType: String? = null,
        var id: Int? = null,
        var title: String? = null
        )
