/*
 * Supplies the items of one horizontal page row to a lazy list as a callable that receives a
 * LazyListScope. It adds one item per content up to an optional limit, and each item hosts an
 * Android view built by RowItemViewFactory. For continue-watching rows, the update block also
 * binds the image, progress and icon clicks of each card, and those clicks report back through the
 * lambdas passed in.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.ui.component.ContinueWatchingView
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.uicomponent.R

/**
 * Each callback is passed on unchanged to the item factory or to the card listeners, so the caller
 * owns what happens on a click.
 */
internal class RowContent(private val rowLimitExceed: Boolean,
                          private val rowLimit: Int,
                          private val rowItem: PageRowItem,
                          private val modifier: Modifier,
                          private val selectContentEvent: (PageRowItem, Int) -> Unit,
                          private val watchNowClicked: (String, String) -> Unit,
                          private val showDetailClick: (String) -> Unit,
                          private val removeFromWatchingListClick: (String) -> Unit,
                          private val personDetailClick: (String) -> Unit,
                          private val genreDetailClick: (String) -> Unit,
                          private val liveChannelClick: (Content) -> Unit) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // contents must be non-null or this throws. When rowLimitExceed is set, rowLimit must
            // not exceed contents.size. For example, with 12 contents and rowLimit 10 this yields
            // items 0–9, but rowLimit 15 would fail on the index lookup below.
            items(count = if (rowLimitExceed) rowLimit else rowItem.contents!!.size,
                key = TRTLazyRowContentType(rowItem)) { index ->
                val content = rowItem.contents!![index]
                // The factory builds the view once, while update runs after that and again on
                // recomposition, so the card bindings below are reapplied each time.
                AndroidView(factory = RowItemViewFactory(rowItem,
                    content,
                    index,
                    selectContentEvent,
                    watchNowClicked,
                    showDetailClick,
                    removeFromWatchingListClick,
                    personDetailClick,
                    genreDetailClick,
                    liveChannelClick),
                    modifier = modifier,
                    update = { view ->
                        // Only continue-watching rows get the card bindings below
                        if (rowItem.rowType == PageRowItemTypes.CONTINUE_WATCHING.rowType) {
                            // This relies on the factory having produced a ContinueWatchingView
                            // for this row type, or the cast throws.
                            val continueWatchingView = view as ContinueWatchingView
                            // When no image of this type exists, the URL falls back to an empty
                            // string.
                            continueWatchingView.continueWatchingImageUrl = content.getImage(
                                ImageTypes.MAIN_WITH_LOGO.imageType)?.name ?: ""
                            continueWatchingView.cardContentDescription = content.title
                            // The progress bar is set only when both position and duration are
                            // present. Otherwise it is left as it was.
                            content.currentPosition?.let { currentPosition ->
                                content.duration?.let { duration ->
                                    continueWatchingView.setProgressBar(currentPosition, duration)
                                }
                            }
                            continueWatchingView.setPlayIconClickListener(TRTLazyRowWatchNowClick(content,
                                index,
                                selectContentEvent,
                                rowItem,
                                watchNowClicked))
                            // selectContentEvent fires even when the id is null and no detail is
                            // opened.
                            continueWatchingView.setInfoIconClickListener {
                                content.id?.let { id ->
                                    showDetailClick(id)
                                }
                                selectContentEvent(
                                    rowItem, index
                                )
                            }
                            // The content is removed by id, the selection is reported, and then a
                            // success toast is shown whether or not an id existed.
                            continueWatchingView.setRemoveFromWatchingListIconClickListener {
                                content.id?.let { id ->
                                    removeFromWatchingListClick(id)
                                }
                                selectContentEvent(
                                    rowItem, index
                                )
                                continueWatchingView.context.TRTCustomToast(
                                    continueWatchingView.context.getString(R.string.delete_cw_clicked),
                                    type = ToastTypes.SUCCESS)
                            }
                        }
                    })
            }
        }
    }
}
