package com.zaldedex.tabii.ui.component.compose

/**
 * The sheets TRTMultipleModalDialogBottomSheetLayout can show on the show detail screen.
 */
enum class ShowDetailBottomSheets {
    MODAL_DIALOG,
    DOWNLOAD_UPGRADE_PACKAGE,
    DOWNLOAD_DETAIL
}

/**
 * A null type shows an empty sheet.
 */
data class ShowDetailBottomSheetState(val bottomSheetType: ShowDetailBottomSheets? = null)
