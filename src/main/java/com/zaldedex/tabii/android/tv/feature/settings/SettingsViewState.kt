/*
 * Holds the settings screen's loading, error, subscription-visibility and kids-profile state.
 */
package com.zaldedex.tabii.android.tv.feature.settings

import com.zaldedex.tabii.core.network.ApiError

data class SettingsViewState(
    val mShowLoading: Boolean = false,
    val apiError: ApiError? = null,
    val showSubsInfo: Boolean = false,
    val isKidsProfile: Boolean = false,
)
