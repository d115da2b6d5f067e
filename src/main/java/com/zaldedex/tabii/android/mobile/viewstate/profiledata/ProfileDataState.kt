/*
 * Immutable state for a DataProfile request; its error is an ApiError object rather than a plain
 * message string.
 */
package com.zaldedex.tabii.android.mobile.viewstate.profiledata

import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.remote.response.profile.DataProfile

data class ProfileDataState(
    val dataProfile: DataProfile? = null,
    val isLoading: Boolean = false,
    val error: ApiError? = null,
    val isSuccess:Boolean = false
)
