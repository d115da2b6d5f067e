/*
 * A sealed result for network calls: Progress carries a loading flag, Success carries the payload,
 * and Failure carries the error details, each with an optional correlation id.
 */
package com.zaldedex.tabii.core.network

sealed class NetworkResult<out T> (
) {
    data class Progress<T>(
        var isLoading : Boolean,
    ):NetworkResult<T>()

    data class Success<T>(
        var data:T,
        val correlationId: String? = null
    ):NetworkResult<T>()

    data class Failure<T>(
        var apiError: ApiError?= null,
        val statusCode: Int = -1,
        val exception: Throwable? = null,
        val correlationId: String? = null
    ):NetworkResult<T>()
}
