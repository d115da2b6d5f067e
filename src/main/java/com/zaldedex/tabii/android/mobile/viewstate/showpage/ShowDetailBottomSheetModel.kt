/*
 * Optional title and description pair, used as ShowPageState's bottom-sheet content.
 */
package com.zaldedex.tabii.android.mobile.viewstate.showpage

data class ShowDetailBottomSheetModel(
    val title: String? = null,
    val description: String? = null,
)
