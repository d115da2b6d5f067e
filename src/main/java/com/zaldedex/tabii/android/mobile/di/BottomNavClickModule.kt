/*
 * Supplies one app-wide Compose MutableState holding a default BottomNavClickState, so every class
 * that injects it reads and writes the same observable value.
 */
package com.zaldedex.tabii.android.mobile.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BottomNavClickModule {

    @Provides
    @Singleton
    fun providesDoubleClickSate(): MutableState<BottomNavClickState> = mutableStateOf(BottomNavClickState())
}
