/*
 * Click handler that builds a share message and hands it to the share extension. The message is a
 * localized template filled with the show title, followed by a link made of shareUrl, "/detail/"
 * and the show id.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.utils.extension.share

internal class ShareAction(
    private val context: Context,
    private val showPageDetail: ShowPageData?,
    private val shareUrl: String?,
) :
    Function0<Unit> {
    override fun invoke() {
        // Concatenation writes a null shareUrl or id as the text "null". For example, id 42 gives
        // "<template> <shareUrl>/detail/42."
        share(
            context,
            context.getString(R.string.share_text, showPageDetail?.title) +
                    " " + shareUrl + "/detail/" + showPageDetail?.id + "."
        )
    }
}
