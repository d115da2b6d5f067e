/*
 * Drives an account-deletion screen through two Compose State holders, one for the deletion info
 * and one for the outcome of the delete request. On creation it blocks to read a request id from
 * config, then starts loading the info for that id. getAccountDelete reads the local profile, runs
 * the delete use case and turns each NetworkResult into a new state, logging an analytics event on
 * success or failure. getSocialMediaPathBundle packs two configured paths into a Bundle.
 */
package com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.account.AccountDeleteInfoState
import com.zaldedex.tabii.android.mobile.viewstate.account.AccountDeleteState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventDeleteAccount
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.domain.interactor.AccountDeleteInfoUseCase
import com.zaldedex.tabii.domain.interactor.AccountDeleteUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@HiltViewModel
class AccountDeleteViewModel @Inject constructor(
    private val accountDeleteInfoUseCase: AccountDeleteInfoUseCase,
    private val accountDeleteUseCase: AccountDeleteUseCase,
    private val configUseCase: ConfigUseCase,
    private val profileUseCase: ProfileUseCase,
    private val analytics: TrtAnalytics,
    private val localData: AuthLocalData,
) : ViewModel() {

    /**
     * Every emission replaces the whole state object, so fields from an earlier result never carry
     * over.
     */
    private val _stateDeleteAccountInfo = mutableStateOf(AccountDeleteInfoState())
    val stateDeleteAccountInfo: State<AccountDeleteInfoState> = _stateDeleteAccountInfo

    private val _stateDeleteAccount = mutableStateOf(AccountDeleteState())
    val stateDeleteAccount: State<AccountDeleteState> = _stateDeleteAccount

    /**
     * Set once in init from config; a null value makes the let below skip loading the info.
     */
    private val mRequestId = MutableLiveData<Int>()

    init {
        // runBlocking holds the constructing thread until the config id is read, but the info
        // request is launched in viewModelScope, so init returns without waiting for it.
        runBlocking {
            mRequestId.value = configUseCase.getDeletedAccountInfoId()
            mRequestId.value?.let { requestId ->
                getAccountDeleteInfo(requestId)
            }
        }
    }

    private fun eventDeleteAccount(
        profileId: String?,
        personId: String?,
        profileName: String?,
        isDeletedAccount: Boolean,
        userId: String?
    ) {
        // The platform is fixed to "android", the device type comes from the analytics context,
        // and the remaining optional fields are passed as null.
        analytics.firebaseAnalytics.eventDeleteAccount(
            personId, profileId, profileName, analytics.locale, "android", isDeletedAccount, userId,
            null, analytics.context.getDeviceTypeForAnalytics().type, null, gender = null
        )
    }

    /**
     * Collects every emission of the flow; init ignores the returned Job.
     */
    private fun getAccountDeleteInfo(requestId: Int) = viewModelScope.launch {
        accountDeleteInfoUseCase.invoke(requestId).collect { result ->
            when (result) {
                is NetworkResult.Success -> {
                    _stateDeleteAccountInfo.value =
                        AccountDeleteInfoState(accountInfo = result.data, isSuccess = true)
                }
                is NetworkResult.Failure -> {
                    // If the exception or its message is null, toString yields the text "null"
                    // instead of an empty error.
                    _stateDeleteAccountInfo.value =
                        AccountDeleteInfoState(error = result.exception?.message.toString())
                }
                is NetworkResult.Progress -> {
                    // A Progress emission clears any earlier info and error by setting an empty
                    // error string.
                    _stateDeleteAccountInfo.value =
                        AccountDeleteInfoState(error = "")
                }
            }
        }
    }

    fun getAccountDelete() = viewModelScope.launch {
        // The profile is read once before the request, so both analytics events use values
        // captured before deletion.
        val currentProfile = profileUseCase.getProfileFromLocal().first()
        // Only Success and Failure log analytics, with isDeletedAccount true and false
        // respectively; Progress emissions log nothing.
        accountDeleteUseCase.invoke().collect { result ->
            when (result) {
                is NetworkResult.Success -> {
                    _stateDeleteAccount.value =
                        AccountDeleteState(isSuccess = true)
                    // Argument order follows eventDeleteAccount: SK fills profileId, personId is
                    // not reported, PK fills userId.
                    eventDeleteAccount(currentProfile.SK, null, currentProfile.name, true, currentProfile.PK)
                }
                is NetworkResult.Failure -> {
                    _stateDeleteAccount.value =
                        AccountDeleteState(error = result.exception?.message.toString())
                    // Uses the same profile values as the success branch; only the deletion flag
                    // differs.
                    eventDeleteAccount(currentProfile.SK, null, currentProfile.name, false, currentProfile.PK)
                }
                is NetworkResult.Progress -> {
                    // Resets the delete state while the request runs, dropping any earlier success
                    // or error.
                    _stateDeleteAccount.value =
                        AccountDeleteState(error = "")
                }
            }
        }
    }

    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        // Blocks the calling thread until both config reads finish, so the Bundle is filled before
        // it is returned.
        runBlocking {
            val path_prime_video = configUseCase.getMediaPathPrimeVideo()
            val path_youtube = configUseCase.getMediaPathYoutube()
            // Keys are the enum constant names, so whoever reads the Bundle must look up the same
            // names.
            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, path_prime_video)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, path_youtube)
        }
        return bundle
    }

}
