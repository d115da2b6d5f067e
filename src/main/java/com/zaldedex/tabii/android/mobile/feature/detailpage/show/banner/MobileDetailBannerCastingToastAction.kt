/*
 * Shows an informational custom toast with a fixed casting message on the given context each time
 * this no-argument action is invoked.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import android.content.Context
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

internal class MobileDetailBannerCastingToastAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        context.TRTCustomToast(
            message = "Chrome Casting..",
            type = ToastTypes.INFO
        )
    }
}
