/*
 * Handles removing one card from a continue-watching row. It asks for removal by the content's id,
 * reports the selection with the row and index, and then shows a success toast.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.ui.component.ContinueWatchingView
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.uicomponent.R

internal class TRTLazyRowRemoveClick(
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int,
    private val view: ContinueWatchingView,
    private val removeFromWatchingListClick: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // A null id skips the removal request, but the selection event and the toast below still
        // run.
        content.id?.let { removeFromWatchingListClick(it) }
        selectContentEvent(rowItem, index)
        // The toast uses the card view's context, so it depends on that view at click time. It
        // shows whether or not a removal was requested.
        view.context.TRTCustomToast(
            view.context.getString(R.string.delete_cw_clicked),
            type = ToastTypes.SUCCESS
        )
    }
}
