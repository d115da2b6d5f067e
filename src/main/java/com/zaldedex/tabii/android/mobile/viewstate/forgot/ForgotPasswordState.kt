/*
 * Snapshot of a forgot-password request's response, success and loading flags, and error text; the
 * defaults describe an idle start.
 */
package com.zaldedex.tabii.android.mobile.viewstate.forgot

import com.zaldedex.tabii.data.remote.response.forgotpassword.ForgotPasswordResponse

data class ForgotPasswordState(
    val forgotPasswordResponse: ForgotPasswordResponse? = null,
    val isSuccess: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null
)
