/*
 * Carries the paywall's loading flag, any API error and whether purchase restore is unavailable.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall

import com.zaldedex.tabii.core.network.ApiError

data class PayWallLoadingAndErrorState(
    val mShowLoading: Boolean = false,
    val apiError: ApiError? = null,
    val isRestorePurchaseNotAvailable: Boolean? = false
)
