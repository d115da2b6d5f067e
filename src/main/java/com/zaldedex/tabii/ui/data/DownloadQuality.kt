/*
 * Lists SD and HD download options, each with a string resource title.
 */
package com.zaldedex.tabii.ui.data

import androidx.annotation.StringRes
import com.zaldedex.tabii.uicomponent.R

enum class DownloadQuality(@StringRes val titleId: Int) {
    SD(R.string.quality_SD),
    HD(R.string.quality_HD);
}
