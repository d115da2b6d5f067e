/*
 * Holds one welcome-page section with a title, a type string and its items.
 */
package com.zaldedex.tabii.data.remote.response.welcome

data class Data(
 var items: List<Item>?,
 var pageItemType: String?,
 var title: String?
)
