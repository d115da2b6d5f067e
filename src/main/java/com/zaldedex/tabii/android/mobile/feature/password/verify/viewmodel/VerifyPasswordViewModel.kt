/*
 * Backs password verification. verifyPassword runs the use case in viewModelScope and replaces the
 * shared verifyPasswordState at each stage: first a loading state, then one chosen by the
 * NetworkResult kind. Failures also publish their ApiError through errorState for Compose readers.
 * getSocialMediaPathBundle blocks its caller while it reads the Prime Video and YouTube paths from
 * configuration.
 */
package com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel

import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.verifypassword.VerifyPasswordState
import com.zaldedex.tabii.android.mobile.viewstate.verifypassword.verifyPasswordState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.password.verify.VerifyPasswordDataModel
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.VerifyPasswordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class VerifyPasswordViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase, private val verifyPasswordUseCase: VerifyPasswordUseCase): ViewModel() {

    /**
     * Holds the last failure's ApiError; a success never resets it, so it keeps the earlier value
     * until another failure overwrites it.
     */
    var errorState : MutableState<ApiError?> = mutableStateOf(null)

    fun getSocialMediaPathBundle(): Bundle{
        val bundle = Bundle()

        // The bundle is filled before it is returned; the calling thread waits for the paths
        runBlocking {
            // The two paths are fetched one after another, and no key is written until both
            // return.
            val primeVideo = configUseCase.getMediaPathPrimeVideo()
            val youtube = configUseCase.getMediaPathYoutube()

            // Keys are the enum constant names, such as "PRIME_VIDEO"; ROKU gets no entry here.
            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideo)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtube)
        }

        return bundle
    }

    /**
     * Returns the launched Job so callers can await or cancel it; clearing the ViewModel cancels
     * it with viewModelScope.
     */
    fun verifyPassword(verifyPasswordDataModel: VerifyPasswordDataModel): Job = viewModelScope.launch {
        // The loading state is set before the suspending call, so the screen shows progress until
        // a result arrives.
        verifyPasswordState = VerifyPasswordState(verifyResult = false, isLoading = true)
        when (val state = verifyPasswordUseCase.verifyPassword(verifyPasswordDataModel)) {
            is NetworkResult.Success -> verifyPasswordState = VerifyPasswordState(verifyResult = true, isLoading = false)
            is NetworkResult.Failure -> {
                // error keeps the whole failure's string form, while errorState gets only its
                // apiError.
                verifyPasswordState = VerifyPasswordState(verifyResult = false, isLoading = false, error = state.toString())
                errorState.value = state.apiError
            }
            is NetworkResult.Progress -> verifyPasswordState = VerifyPasswordState(verifyResult = false, isLoading = true)
        }
    }
}
