/*
 * Holds a single loading flag, which defaults to false.
 */
package com.zaldedex.tabii.android.mobile.viewstate

data class NetworkState(
    val isLoading: Boolean = false,
)
