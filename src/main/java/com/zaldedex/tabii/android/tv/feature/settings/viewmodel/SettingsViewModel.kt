/*
 * Decides whether the settings screen shows subscription info and publishes each decision,
 * together with the profile's kids value, as a fresh state object in a state flow. On creation it
 * fetches the user's subscription. A category other than AVOD shows the info at once. An AVOD
 * category starts a product fetch whose package type decides.
 */
package com.zaldedex.tabii.android.tv.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.tv.feature.settings.SettingsViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.PackageType
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.data.remote.response.product.getPackageType
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetProductUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    val getMeUseCase: GetMeUseCase,
    private val dataProfile: DataProfile,
    private val productUseCase: GetProductUseCase
) : ViewModel() {

    private val _showSubsInfoState =
        MutableStateFlow(SettingsViewState())
    val showSubsInfoState = _showSubsInfoState

    init {
        viewModelScope.launch {
            // Sets the interim state with the first flag on and the info hidden until a result
            // arrives.
            _showSubsInfoState.value = SettingsViewState(true, null, false)
            val response = getMeUseCase.getSubscriptions()
            if (response.category != SubscriptionTypes.AVOD.value) {
                _showSubsInfoState.value = SettingsViewState(false, null, true, dataProfile.kids)
            } else {
                // AVOD subscribers see subscription info unless only AVOD packages are offered
                preparePackageInfo()
            }
        }
    }

    private suspend fun preparePackageInfo() {
        // Collection suspends the init coroutine until the products flow completes, and Progress
        // emissions leave the state untouched.
        productUseCase.getProducts().collect { response ->
            when (response) {
                is NetworkResult.Progress -> {}
                is NetworkResult.Failure -> {
                    // A failed product request hides the info rather than leaving the interim
                    // state in place.
                    _showSubsInfoState.value = SettingsViewState(false, null, false, dataProfile.kids)
                }

                is NetworkResult.Success<*> -> {
                    val body = (response as NetworkResult.Success<GetProductsResponse>).data
                    val products = body?.data
                    // A null product list hides the info, the same as an AVOD_ONLY catalog.
                    val showSubsInfo = products != null && products.getPackageType() != PackageType.AVOD_ONLY
                    _showSubsInfoState.value = SettingsViewState(false, null, showSubsInfo, dataProfile.kids)
                }
            }
        }
    }

}
