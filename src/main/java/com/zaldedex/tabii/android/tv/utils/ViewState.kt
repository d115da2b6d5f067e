/*
 * Immutable screen state pairing data with loading, success and error flags and error details.
 */
package com.zaldedex.tabii.android.tv.utils

import com.zaldedex.tabii.core.network.ApiError

/**
 * Every field defaults to null or false.
 */
data class ViewState<T>(
    val data: T? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val apiError: ApiError? = null,
    val isError: Boolean = false,
    val statusCode: Int? = null,
    val correlationId: String? = null,
    val exception: Throwable? = null
)
