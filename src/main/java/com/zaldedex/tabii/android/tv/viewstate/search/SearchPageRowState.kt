/*
 * Immutable search state combining the search key, a page row list, successful and failed result
 * lists, and status fields.
 */
package com.zaldedex.tabii.android.tv.viewstate.search

import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList

/**
 * Nullable fields default to null, and flags default to false.
 */
data class SearchPageRowState(
    val searchKey: String? = null,
    val queuePageList: PageRowList? = null,
    val searchResult: List<Content>? = null,
    val failedSearchResult: List<Content>? = null,
    val doesExist: Boolean = false,
    val isLoading: Boolean = false,
    val apiError: ApiError? = null
)
