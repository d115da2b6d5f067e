/*
 * Category reference with a nullable content type and a nullable integer id.
 */
package com.zaldedex.tabii.data.remote.response.showpage

data class Category(
    var contentType: String?,
    var id: Int?
)
