/*
 * Loads the help center's FAQ link and support mail from ConfigUseCase into Compose state once the
 * view model is created. Each value is fetched by its own coroutine in viewModelScope, and readers
 * see empty strings until it arrives.
 */
package com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel

import androidx.compose.runtime.MutableState
import java.util.Locale
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HelpCenterViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase
) : ViewModel() {

    val faqLink: MutableState<String> = mutableStateOf("")
    val supportMail: MutableState<String> = mutableStateOf("")

    init {
        getLocalFaqLink()
        getLocalSupportMail()
    }

    private fun getLocalFaqLink(): Job = viewModelScope.launch {
        // The link is requested for the language code of the default locale, such as "en".
        faqLink.value = configUseCase.getFaqLink(Locale.getDefault().language)

    }

    private fun getLocalSupportMail(): Job = viewModelScope.launch {
        // A null mail becomes an empty string, the same as the starting value.
        supportMail.value = configUseCase.getSupportMail().orEmpty()

    }
}
