/*
 * Loading, error-text and success flags with no payload; the defaults mean idle.
 */
package com.zaldedex.tabii.android.mobile.viewstate.account

data class AccountDeleteState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false
)
