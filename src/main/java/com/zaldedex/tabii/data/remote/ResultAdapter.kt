/*
 * Retrofit call adapter that reports the given type as the response type and wraps each call in a
 * ResultCall, which is typed to yield NetworkResult values.
 */
package com.zaldedex.tabii.data.remote

import com.zaldedex.tabii.core.network.NetworkResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResultAdapter(
    private val type: Type
) : CallAdapter<Type, Call<NetworkResult<Type>>> {

    override fun responseType(): Type = type

    override fun adapt(call: Call<Type>): Call<NetworkResult<Type>> {
        return ResultCall(call)
    }
}
