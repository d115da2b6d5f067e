/*
 * Generic immutable state holding optional data of type T with error text, status code and
 * exception; every field defaults to null or false.
 */
package com.zaldedex.tabii.android.mobile.viewstate

data class ViewState<T>(
    val data: T? = null,
    val apiError: String? = null,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val statusCode: Int? = null,
    val correlationId: String? = null,
    val exception: Throwable? = null
)
