/*
 * Immutable snapshot of a password check: result, loading flag, error message.
 */
package com.zaldedex.tabii.android.mobile.viewstate.verifypassword

data class VerifyPasswordState(
    val verifyResult: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null
)
