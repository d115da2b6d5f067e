package com.zaldedex.tabii.core.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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

    /** The phone player's error state, shared by its view model and play use cases. */
    @Provides
    fun providePlayerErrorState(): MutableState<ApiError?> {
        return mutableStateOf(null)
    }
}
