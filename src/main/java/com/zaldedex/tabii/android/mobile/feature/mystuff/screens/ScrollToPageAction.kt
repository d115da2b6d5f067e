/*
 * Launches a coroutine on the given scope that jumps the pager to index without animation, so
 * non-suspending callbacks can call it.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
internal fun scrollToPageAction(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    index: Int
) {
    coroutineScope.launch {
        pagerState.scrollToPage(index)
    }
}
