/*
 * Holds the account screen's state and loads and updates the user's account through injected use
 * cases, exposing the results as Compose State. Creating the ViewModel starts the FAQ link lookup
 * and the account fetch in viewModelScope. It then resets the displayed state, and the fetch
 * writes into it when a result arrives. Updates use a separate state holder, and a successful
 * update also writes into the shared accountInfo holder. Logout and the social media bundle block
 * the calling thread until their suspend calls return.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel

import android.os.Bundle
import java.util.Locale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.account.AccountInfoState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.domain.interactor.AccountInfoUpdateUseCase
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AccountInfoViewModel @Inject constructor(
    private val accountInfoUseCase: AccountInfoUseCase,
    private val configUseCase: ConfigUseCase,
    private val accountInfoUpdateUseCase: AccountInfoUpdateUseCase,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
    private val accountInfo: MutableState<AccountInfo>
) : ViewModel() {
    /**
     * Set on every Failure from either the fetch or the update, and never cleared here.
     */
    var errorState = mutableStateOf<ApiError?>(null)
    /**
     * Holds only the outcome of updateAccountInfo, so an update error does not replace the account
     * shown through state.
     */
    private val _stateUpdateAccount = mutableStateOf(AccountInfoState())
    val stateAccountUpdate: State<AccountInfoState> = _stateUpdateAccount
    private val _state = mutableStateOf(AccountInfoState())
    val state: State<AccountInfoState> = _state
    val faqLink = mutableStateOf("")
    /**
     * Both launches are started before clearAccountState resets _state synchronously.
     */
    init {
        getLocalFaqLink()
        getAccountInfo()
        clearAccountState()
    }

    private fun getAccountInfo(): Job {
        return viewModelScope.launch {
            // Progress and any other result leave every state unchanged.
            accountInfoUseCase().collect {
                when (it) {
                    is NetworkResult.Success -> {
                        _state.value = AccountInfoState(it.data, false, null)
                    }

                    is NetworkResult.Failure -> {
                        // When the exception or its message is null, toString yields the text
                        // "null" rather than a null error.
                        _state.value = AccountInfoState(null, false, it.exception?.message.toString())
                        errorState.value = it.apiError
                    }

                    is NetworkResult.Progress -> {
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun getLocalFaqLink(): Job {
        return viewModelScope.launch {
            // Passes only the language code of the default locale, for example "en" for English in
            // any region.
            faqLink.value = configUseCase.getFaqLink(Locale.getDefault().language)
        }
    }

    private fun resetChangeProfileType(){
        // Runs last in logout, after the auth logout step.
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun clearAccountState(){
        _state.value = AccountInfoState(null, false, null)
    }

    fun clearUpdateAccountState(){
        _stateUpdateAccount.value = AccountInfoState(null, false, null)
    }

    // The paths are filled in before the bundle is returned; the calling thread waits for them
    fun getSocialMediaPathBundle() = Bundle().apply {
        // The two paths are read one after another, and no entry is put until both reads
        // have returned.
        runBlocking {
            val primeVideoPath = configUseCase.getMediaPathPrimeVideo()
            val youtubePath = configUseCase.getMediaPathYoutube()
            putString(
                DialogParameterType.SocialMediaType.PRIME_VIDEO.name,
                primeVideoPath
            )
            putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtubePath)
        }
    }

    /**
     * Blocks the calling thread until all four steps finish, in order: clear cached menu items,
     * clear queue pages, run the auth logout, then reset the profile state.
     */
    fun logout() {
        runBlocking{
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    /**
     * The caller receives the Job and can cancel the collection; it is also cancelled when the
     * ViewModel is cleared.
     */
    fun updateAccountInfo(accountUpdate: AccountUpdate): Job {
        return viewModelScope.launch {
            accountInfoUpdateUseCase(accountUpdate).collect {
                when (it) {
                    is NetworkResult.Success -> {
                        // The fourth argument is true on success and false on failure. Both
                        // holders get the same data, so the main screen shows the update without
                        // another fetch.
                        _stateUpdateAccount.value = AccountInfoState(it.data, false, null, true)
                        _state.value = AccountInfoState(it.data, false, null, true)
                        // The holder is injected, so any other code holding the same instance sees
                        // the new account.
                        accountInfo.value = it.data
                    }

                    is NetworkResult.Failure -> {
                        // _state is left as it was, so the previously loaded account stays visible
                        // after a failed update.
                        _stateUpdateAccount.value = AccountInfoState(null, false, it.exception?.message, false)
                        errorState.value = it.apiError
                    }

                    is NetworkResult.Progress -> {
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
