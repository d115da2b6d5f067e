/*
 * Forwards the show's content type as a string to the watch-now callback; a null show or content
 * type is passed as "null".
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import kotlin.jvm.functions.Function0

internal class WatchNowAction(
    private val watchNowClicked: (String) -> Unit,
    private val showPageDetail: ShowPageData?
) : Function0<Unit> {
    override fun invoke() {
        watchNowClicked(showPageDetail?.contentType.toString())
    }
}
