/*
 * Loads a URL from ConfigUseCase once, when the view model is created, and exposes it as LiveData
 * for the fragment to observe.
 */
package com.zaldedex.tabii.android.tv.feature.disaster.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class DisasterViewModel @Inject constructor(private val configUseCase: ConfigUseCase) :
    ViewModel() {
    val disasterUrl = MutableLiveData<String>()

    init {
        loadDisasterUrl()
    }

    private fun loadDisasterUrl() {
        // Cancelled when the ViewModel is cleared; disasterUrl has no value until getDisasterUrl
        // returns.
        viewModelScope.launch {
            // Setting value must happen on the main thread; viewModelScope launches on the main
            // dispatcher, so the direct assignment holds.
            disasterUrl.value = configUseCase.getDisasterUrl()
        }
    }
}
