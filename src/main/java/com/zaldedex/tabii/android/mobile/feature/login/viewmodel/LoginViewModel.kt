/*
 * Runs the login screen's sign-in flow and keeps its results as Compose state. `login` collects
 * results from `LoginUseCase` and replaces `stateLogin` with a loading, success or error
 * `ViewState`. A success also starts `getAccountInfo`, which writes the fetched account into the
 * injected `accountInfo` state. A failure fills `errorState` and hands the error details to
 * `eventFailLogin`. Separate flows report which social sign-in options are available.
 */
package com.zaldedex.tabii.android.mobile.feature.login.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.base.getTranslatedTextSource
import com.zaldedex.tabii.android.mobile.utils.Event
import com.zaldedex.tabii.android.mobile.utils.EventType
import com.zaldedex.tabii.android.mobile.viewstate.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventLogin
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase
import com.zaldedex.tabii.domain.interactor.LoginUseCase
import com.zaldedex.tabii.domain.interactor.SocialLoginOptionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * `accountInfo` is passed in rather than created here, so any holder of the same `MutableState`
 * sees the account written after a successful login.
 */
open class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val socialLoginOptionsUseCase: SocialLoginOptionsUseCase,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfoUseCase: AccountInfoUseCase,
    internal val accountInfo: MutableState<AccountInfo?>,
) : ViewModel() {
    /**
     * This is only assigned once `login` has received a response, so reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var loginDataModel: LoginRequestDataModel
    /**
     * These flows are cold: each new collector calls the use case again and gets exactly one
     * value.
     */
    val hasApple: Flow<Boolean> = flow { emit(socialLoginOptionsUseCase.hasApple()) }
    val hasFacebook: Flow<Boolean> = flow { emit(socialLoginOptionsUseCase.hasFacebook()) }
    val hasGoogle: Flow<Boolean> = flow { emit(socialLoginOptionsUseCase.hasGoogle()) }
    val hasHuawei: Flow<Boolean> = flow { emit(socialLoginOptionsUseCase.hasHuawei()) }

    /**
     * The internal mutable holder and the public read-only `stateLogin` are the same object, so
     * every write here is visible through `stateLogin`.
     */
    internal val _stateLogin: MutableState<ViewState<AuthResponse>> =
        mutableStateOf(ViewState<AuthResponse>())
    val stateLogin: State<ViewState<AuthResponse>> = _stateLogin

    private val _event = MutableLiveData<Event<EventType>>()
    val event: LiveData<Event<EventType>> get() = _event

    var errorState: MutableState<ApiError?> = mutableStateOf(null)

    /**
     * Returns null when `ApiCodes.from` finds no match for the code, and also when the translation
     * lookup itself yields null.
     */
    fun getMessageId(errorCode: String): Int? {
        return ApiCodes.from(errorCode)?.getTranslatedTextSource()
    }

    fun login(loginRequestDataModel: LoginRequestDataModel) =
        viewModelScope.launch {
            // A whole new `ViewState` replaces the old one, so data or errors from an earlier
            // attempt are cleared while loading.
            _stateLogin.value = ViewState(isLoading = true)

            loginUseCase.login(loginRequestDataModel).collect { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        _stateLogin.value = ViewState(
                            data = response.data,
                            isSuccess = true
                        )
                        // The account fetch runs in its own coroutine, so the login collection
                        // does not wait for it.
                        getAccountInfo()
                    }

                    is NetworkResult.Failure -> {
                        // The code falls back to the HTTP status. For example, with no `apiError`
                        // and status 401, the code passed is "401". The message falls back to the
                        // exception's message and may be null.
                        eventFailLogin(
                            loginRequestDataModel.email,
                            response.apiError?.errorCode ?: response.statusCode.toString(),
                            response.apiError?.errorMessage ?: response.exception?.message,
                            response.correlationId
                        )
                        errorState.value = response.apiError
                        _stateLogin.value = ViewState(
                            apiError = response.apiError?.errorMessage,
                            isError = true,
                            statusCode = response.statusCode,
                            correlationId = response.correlationId,
                            exception = response.exception
                        )
                    }

                    is NetworkResult.Progress -> {

                    }
                }
                // This runs after every emission, including `Progress`.
                loginDataModel = loginRequestDataModel
            }
        }

    internal fun getAccountInfo() =
        viewModelScope.launch {
            // Only a `Success` writes `accountInfo`; any other result keeps the previous value.
            accountInfoUseCase().collect {
                when (it) {
                    is NetworkResult.Success -> {
                        accountInfo.value = it.data
                    }

                    is NetworkResult.Failure -> {

                    }

                    is NetworkResult.Progress -> {

                    }
                }
            }
        }

    fun eventFailLogin(
        email: String?,
        errorCode: String,
        errorDescription: String?,
        correlationId: String?,
    ) {
    }

    fun eventSuccessLogin() {
        // The platform is fixed to "android", and the correlation id and language are sent as
        // null. The device category is read from the analytics context.
        trtAnalytics.firebaseAnalytics.eventLogin(
            trtAnalytics.locale, "android", correlationId = null,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type, selectedLanguage = null
        )
    }
}
