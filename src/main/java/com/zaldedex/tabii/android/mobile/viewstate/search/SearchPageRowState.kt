/*
 * Snapshot of search page state: the row list, search results, a separate failed-search list with
 * its title, and existence, loading and error flags; doesExist starts as true.
 */
package com.zaldedex.tabii.android.mobile.viewstate.search

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList

data class SearchPageRowState(
    val queuePageList: PageRowList? = null,
    val searchResult: List<Content>? = null,
    val failedSearchResult: List<Content>? = null,
    val failedSearchTitle: String? = null,
    val doesExist: Boolean = true,
    val isLoading: Boolean = false,
    val error: String? = null,
)
