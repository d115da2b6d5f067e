/*
 * Snapshot of a page's row list plus loading, error and restart-availability flags.
 */
package com.zaldedex.tabii.android.mobile.viewstate.queuepage

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList

data class PageRowState(
    val queuePageList: PageRowList? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isRestartAvailable: Boolean = false,
)
