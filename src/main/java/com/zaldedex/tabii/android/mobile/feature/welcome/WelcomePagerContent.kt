/*
 * Renders one pager page by looking up the item at the page index and showing it with WelcomePage.
 * A null list renders nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope
import com.zaldedex.tabii.data.remote.response.welcome.Item

private class WelcomePagerContent(
    private val pageItems: List<Item>?,
) {

    @Composable
    fun PagerScope.invoke(page: Int) {
        // The page index must lie within the list's indices, because get on a list throws for an
        // out-of-range index; only a null list is skipped.
        pageItems?.get(page)?.let {
            WelcomePage(pageContent = it)
        }
    }
}
