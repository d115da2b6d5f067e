/*
 * Loads the welcome page content and sends a welcome-view analytics event. getWelcomePages first
 * asks the config use case for the page id, then passes that id to the welcome use case and posts
 * the result to the private mutable holder. welcomePage exposes that holder read-only. Observers
 * get no value until a load has finished.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventWelcomeView
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor(
    private val welcomeUseCase: WelcomeUseCase,
    private val configUseCase: ConfigUseCase,
    private val trtAnalytics: TrtAnalytics
): ViewModel() {

    private val mWelcomePage = MutableLiveData<NetworkResult<WelcomeDataModel>>()

    private val platform = "android"

    val welcomePage get() = mWelcomePage as LiveData<NetworkResult<WelcomeDataModel>>

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels the load. The value is set on the
     * main thread, and the returned Job lets callers wait for the load or cancel it.
     */
    fun getWelcomePages(): Job = viewModelScope.launch {
         mWelcomePage.value = welcomeUseCase.getWelcomePages(configUseCase.getWelcomePageId())
    }

    /**
     * Sends the fixed platform string, a null second argument, the locale and the device category
     * read from the analytics context.
     */
    fun eventWelcomeView() {
        trtAnalytics.firebaseAnalytics.eventWelcomeView(
            platform, null, trtAnalytics.locale, deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type
        )
    }

    fun eventWelcomeViewFail(errorCode: String?, errorDescription: String?, correlationId: String?) {
    }
}
