/*
 * Singleton callback that takes a PageRowItem and returns without doing anything.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal object TRTListOfRowIgnoreItem : Function1<PageRowItem, Unit> {
    override fun invoke(it: PageRowItem) = Unit
}
