/*
 * Show page state: its detail, loading and error fields, plus a bottomSheetContent model that,
 * unlike the others, is a reassignable var.
 */
package com.zaldedex.tabii.android.mobile.viewstate.showpage

import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail

data class ShowPageState(
    val showPageDetail: ShowPageDetail? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    var bottomSheetContent : ShowDetailBottomSheetModel? = null,
)
