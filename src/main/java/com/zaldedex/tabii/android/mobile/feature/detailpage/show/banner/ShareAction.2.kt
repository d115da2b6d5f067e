/*
 * Shares the localized share text, formatted with the show title, followed by the share base,
 * "/detail/", the show id and a full stop.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.utils.extension.share

internal class ShareAction(
    private val context: Context,
    private val showPageDetail: ShowPageData?,
    private val shareUrl : String?
) : Function0<Unit> {
    override fun invoke() {
        // With shareUrl "B" and id 42 the tail reads "B/detail/42."; null parts print as "null".
        context.share(
            "${context.getString(R.string.share_text, showPageDetail?.title)} ${shareUrl}/" +
                "detail/${showPageDetail?.id}."
        )
    }
}
