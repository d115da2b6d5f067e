/*
 * One page of search results, with its page number and page size.
 */
package com.zaldedex.tabii.data.remote.response.search

import com.zaldedex.tabii.data.remote.response.content.Content

data class SearchData(
    val currentPage: Int,
    val `data`: List<Content>,
    val perPage: Int
)
