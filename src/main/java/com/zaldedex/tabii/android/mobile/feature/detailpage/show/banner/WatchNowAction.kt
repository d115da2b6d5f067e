/*
 * Click handler that passes the show's content type, as a string, to watchNowClick.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData

internal class WatchNowAction(
    private val watchNowClick: (String) -> Unit,
    private val showPageDetail: ShowPageData?,
) :
    Function0<Unit> {
    override fun invoke() {
        // A null show page or a null contentType yields the string "null", not an empty string.
        watchNowClick(showPageDetail?.contentType.toString())
    }
}
