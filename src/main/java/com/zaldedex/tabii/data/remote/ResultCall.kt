/*
 * Runs a wrapped Retrofit call and turns every outcome into a NetworkResult: a 2xx reply becomes
 * Success, a non-2xx reply becomes Failure with a Gson-parsed ApiError and the status code, and a
 * transport error becomes Failure holding the Throwable.
 */
package com.zaldedex.tabii.data.remote

import com.google.gson.Gson
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCall<T>(proxy: Call<T>) : CallDelegate<T, NetworkResult<T>>(proxy) {

    override fun enqueueImpl(callback: Callback<NetworkResult<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Null when the header is absent; it is attached to both Success and Failure built
                // from a reply.
                val cfId = response.headers()["x-amz-cf-id"]

                val result = if (response.isSuccessful) {
                    NetworkResult.Success(response.body() as T, cfId)
                } else {
                    // If Gson yields null or cannot parse the body, an ApiError carrying only the
                    // status code as text (e.g. "404") stands in.
                    val myError = try {
                        Gson().fromJson(response.errorBody()?.charStream(), ApiError::class.java)
                    } catch (e: Exception) {
                        null
                    } ?: ApiError().apply { errorCode = response.code().toString() }

                    NetworkResult.Failure(myError, response.code(), correlationId = cfId)
                }
                // Always wrapped in Response.success, so callers must read errors from the
                // NetworkResult, never from the HTTP status.
                callback.onResponse(this@ResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                val failure = NetworkResult.Failure<T>(exception = t)
                callback.onResponse(this@ResultCall, Response.success(failure))
            }
        })
    }

    /**
     * Clones the proxy too, because a Retrofit call can run only once.
     */
    override fun cloneImpl(): Call<NetworkResult<T>> = ResultCall(proxy.clone())

    override fun timeout(): Timeout = Timeout()
}
