/*
 * Pairs each show-page tab with a string key and a string resource for its label.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.types

import com.zaldedex.tabii.android.R

enum class ShowPageTabTypes(val tabType: String, val resId: Int) {
    /**
     * SEASONS shows the episodes label, so its visible title does not match its key.
     */
    SEASONS("seasons", R.string.show_page_tab_episodes),
    TRAILERS("trailer", R.string.show_page_tab_trailers),
    CASTS("casts", R.string.show_page_tab_casts),
    SIMILAR("similar", R.string.show_page_tab_similar)
}
