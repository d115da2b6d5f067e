/*
 * Immutable state for loading a profile list; the defaults describe an idle request with no
 * result.
 */
package com.zaldedex.tabii.android.mobile.viewstate.profile

import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse

data class ProfileListState(
    val profileListResponse: ProfileResponse? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess:Boolean = false
)
