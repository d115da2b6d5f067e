/*
 * Routes the current value of a Compose State holding a NetworkResult to the success or failure
 * callback; progress is ignored and null is only logged.
 */
package com.zaldedex.tabii.android.mobile.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zaldedex.tabii.core.network.NetworkResult
import timber.log.Timber

@Composable
fun <T> ObserveNetworkResult(
    state: State<NetworkResult<T>?>,
    onSuccess: (NetworkResult.Success<T>) -> Unit,
    onFailed: (NetworkResult.Failure<T>) -> Unit
) {
    when (val result = state.value) {
        null -> Timber.e("state.value is NULL !!")
        is NetworkResult.Progress -> { }
        is NetworkResult.Success<*> -> {
            // T is erased at runtime, so this cast checks only the Success class, never the
            // payload type.
            @Suppress("UNCHECKED_CAST") val value = result as? NetworkResult.Success<T>

            value?.let {
                onSuccess(it)
            }
        }

        is NetworkResult.Failure<*> -> {
            @Suppress("UNCHECKED_CAST") val value = result as? NetworkResult.Failure<T>
            value?.let { onFailed(it) }
        }
    }
}
