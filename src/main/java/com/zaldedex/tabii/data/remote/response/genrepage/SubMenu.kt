/*
 * Describes a genre sub-menu: its child entries, identifiers, title, link and view type.
 */
package com.zaldedex.tabii.data.remote.response.genrepage

data class SubMenu(
    var children: List<Children>?,
    var id: String?,
    var targetId: String?,
    var title: String?,
    var universalUrl: String?,
    var viewType: String?
)
