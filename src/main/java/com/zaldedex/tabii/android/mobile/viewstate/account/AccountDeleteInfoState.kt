/*
 * Immutable state pairing an optional DeleteAccountInfoResponse with loading, error-text and
 * success flags; the defaults describe an idle, empty state.
 */
package com.zaldedex.tabii.android.mobile.viewstate.account

import com.zaldedex.tabii.data.remote.response.accountdelete.DeleteAccountInfoResponse

data class AccountDeleteInfoState(
    val accountInfo: DeleteAccountInfoResponse? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false
)
