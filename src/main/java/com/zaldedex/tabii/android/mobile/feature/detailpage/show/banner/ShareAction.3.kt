/*
 * Callback that shares a show: it formats the localized share_text with the title, then appends
 * the show's detail link.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.utils.extension.share

internal class ShareAction(
    private val context: Context,
    private val showPageDetail: ShowPageData,
    private val shareUrl: String
) : () -> Unit {
    override fun invoke() {
        // The text is share_text, one space, then shareUrl + "/detail/" + id and a closing period,
        // so with id 42 it ends in "/detail/42.".
        context.share(
            context.getString(
                R.string.share_text,
                showPageDetail.title,
            ) + " " + shareUrl + "/detail/" + showPageDetail.id + "."
        )
    }
}
