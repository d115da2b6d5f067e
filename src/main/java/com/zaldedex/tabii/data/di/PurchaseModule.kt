/*
 * Creates a single PurchaseHelper bound to the application context rather than an activity, so it
 * lives for the whole process.
 */
package com.zaldedex.tabii.data.di

import android.content.Context

import com.zaldedex.tabii.data.purchase.PurchaseHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class PurchaseModule {

    @Provides
    @Singleton
    fun providesPurchaseModule(
        @ApplicationContext context: Context
    ): PurchaseHelper {
        return PurchaseHelper(context)
    }
}
