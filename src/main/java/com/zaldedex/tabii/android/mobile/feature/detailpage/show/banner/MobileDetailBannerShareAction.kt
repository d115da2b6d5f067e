/*
 * Shares a show by formatting the share_text string resource with the show title, then appending
 * the share URL and a detail path.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.utils.extension.share

internal class MobileDetailBannerShareAction(
    private val context: Context,
    private val showPageDetail: ShowPageData,
    private val shareUrl: String
) : () -> Unit {
    override fun invoke() {
        // For shareUrl "base" and id 42, the text after the formatted string is " base/detail/42."
        // with a leading space and a trailing period.
        context.share(
            context.getString(
                R.string.share_text,
                showPageDetail.title
            ) + " $shareUrl" + "/detail/${showPageDetail.id}" + "."
        )
    }
}
