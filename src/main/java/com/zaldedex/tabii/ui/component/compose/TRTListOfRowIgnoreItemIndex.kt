/*
 * Singleton two-argument callback that ignores both the PageRowItem and its Int index.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal object TRTListOfRowIgnoreItemIndex : Function2<PageRowItem, Int, Unit> {
    override fun invoke(rowItem: PageRowItem, index: Int) = Unit
}
