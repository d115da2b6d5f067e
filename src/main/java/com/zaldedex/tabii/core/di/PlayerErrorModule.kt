package com.zaldedex.tabii.core.di

import androidx.lifecycle.MutableLiveData
import com.zaldedex.tabii.core.network.ApiError
import dagger.Module
import dagger.Provides

@Module
class PlayerErrorModule {
    /**
     * Unscoped, so each injection site receives its own separate LiveData instance.
     */
    @Provides
    fun providePlayerError(): MutableLiveData<Triple<ApiError?,String,String>>{
        return MutableLiveData<Triple<ApiError?,String,String>>()
    }
}
