/*
 * Wraps a fixed info-type toast as a no-argument callback, so a banner control can show it without
 * building the toast itself.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

internal class ChromeCastingToastAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.TRTCustomToast(
            message = "Chrome Casting..",
            type = ToastTypes.INFO
        )
    }
}
