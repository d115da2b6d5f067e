/*
 * Immutable wrapper holding one optional PageRowItem, null by default.
 */
package com.zaldedex.tabii.android.tv.viewstate.queuepage

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

data class PageRowItemState(
    val pageRowItem: PageRowItem? = null
)
