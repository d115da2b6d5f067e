/*
 * Provides one PageInfoResponse whose data starts as an empty list, giving every injection site
 * the same initially empty response.
 */
package com.zaldedex.tabii.data.di

import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UpgradePackagePageResponseModule {

    @Provides
    @Singleton
    fun provideUpgradePackagePageResponse() : PageInfoResponse {
        return PageInfoResponse(data = listOf())
    }
}
