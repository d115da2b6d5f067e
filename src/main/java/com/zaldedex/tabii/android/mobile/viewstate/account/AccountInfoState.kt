/*
 * The same flags as the delete states, plus an optional AccountInfo payload that is null until
 * set.
 */
package com.zaldedex.tabii.android.mobile.viewstate.account

import com.zaldedex.tabii.data.remote.response.account.AccountInfo

data class AccountInfoState(
    val accountInfo: AccountInfo? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false
)
