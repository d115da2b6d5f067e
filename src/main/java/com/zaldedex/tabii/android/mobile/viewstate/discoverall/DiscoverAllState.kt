/*
 * Snapshot of a discover-all response, a loading flag and error text; the defaults mean idle and
 * empty.
 */
package com.zaldedex.tabii.android.mobile.viewstate.discoverall

import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse

data class DiscoverAllState(
    val discoverAllResponse: DiscoverAllResponse? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
