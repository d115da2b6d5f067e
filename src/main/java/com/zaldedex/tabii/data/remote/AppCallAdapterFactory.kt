package com.zaldedex.tabii.data.remote

import com.zaldedex.tabii.core.network.NetworkResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves service methods declared as Call<NetworkResult<T>> (suspend functions returning
 * NetworkResult<T>); any other return type is left to Retrofit's own adapters.
 */
class AppCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != NetworkResult::class.java || callType !is ParameterizedType) return null
        return ResultAdapter(getParameterUpperBound(0, callType))
    }
}
