/*
 * Immutable state of a profile authentication request, holding the response, loading flag, error
 * text, and success and restart flags, all defaulting to empty or false.
 */
package com.zaldedex.tabii.android.mobile.viewstate.profile

import com.zaldedex.tabii.data.remote.response.auth.AuthResponse

data class ProfileAuthState (
    val authResponse: AuthResponse? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess:Boolean = false,
    val shouldRestart: Boolean = false
)
