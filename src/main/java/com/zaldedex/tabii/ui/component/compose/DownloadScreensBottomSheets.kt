package com.zaldedex.tabii.ui.component.compose

/**
 * The sheets TRTDownloadsBottomSheetLayout can show on the download screens.
 */
enum class DownloadScreensBottomSheets {
    DOWNLOAD_DETAIL,
    DELETE_DIALOG
}

/**
 * A null type shows an empty sheet.
 */
data class DownloadScreensBottomSheetState(val bottomSheetType: DownloadScreensBottomSheets? = null)
