/*
 * Exposes the terms and privacy links as Compose state that starts empty. Two coroutines started
 * on creation fill it from ConfigUseCase.
 */
package com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AboutAppViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase
) : ViewModel() {

    /**
     * Holds an empty string until the launched load finishes, so the UI may first draw with no
     * link.
     */
    val termsLink: MutableState<String> = mutableStateOf("")
    val privacyLink: MutableState<String> = mutableStateOf("")

    /**
     * Both loads run in viewModelScope at the same time and are cancelled if the ViewModel is
     * cleared first.
     */
    init {
        getLocalTermsLink()
        getLocalPrivacyLink()
    }

    private fun getLocalTermsLink(): Job =
        viewModelScope.launch { termsLink.value = configUseCase.getTermsLink() }

    private fun getLocalPrivacyLink(): Job =
        viewModelScope.launch { privacyLink.value = configUseCase.getPrivacyLink() }

}
