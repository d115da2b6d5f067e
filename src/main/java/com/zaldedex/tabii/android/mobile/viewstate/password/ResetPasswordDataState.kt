/*
 * Immutable snapshot of a reset-password request: an untyped response, a loading flag, an ApiError
 * and a success flag.
 */
package com.zaldedex.tabii.android.mobile.viewstate.password

import com.zaldedex.tabii.core.network.ApiError

data class ResetPasswordDataState(
    val resetPasswordResponse: Any? = null,
    val isLoading: Boolean = false,
    val error: ApiError? = null,
    val isSuccess: Boolean = false

)
