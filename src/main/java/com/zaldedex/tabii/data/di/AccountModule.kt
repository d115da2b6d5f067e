/*
 * Keeps one app-wide Compose state holder for the signed-in MeInfo. It starts as null, so every
 * injection site reads and writes the same value.
 */
package com.zaldedex.tabii.data.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.zaldedex.tabii.data.remote.response.me.MeInfo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AccountModule {

    @Provides
    @Singleton
    fun provideAccountInfo(): MutableState<MeInfo?> { // AccountInfo provide etmek için
        return mutableStateOf(null)
    }
}
