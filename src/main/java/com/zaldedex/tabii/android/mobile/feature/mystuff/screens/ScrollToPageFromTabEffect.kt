/*
 * Suspending counterpart of scrollToPageAction: jumps the pager to index without animation, inside
 * the caller's coroutine.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
internal suspend fun scrollToPageFromTabEffect(pagerState: PagerState, index: Int) {
    pagerState.scrollToPage(index)
}
