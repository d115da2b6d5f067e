/*
 * Holds the sign-up screen's state and sends a registration request built from it. At creation,
 * coroutines load agreement ids and the communication, privacy and terms links from ConfigUseCase
 * into fields the UI reads. register builds a RegisterRequestDataModel from the email and password
 * states plus its arguments, keeps it in registerData, and collects the RegisterUseCase flow into
 * stateRegister and errorState. A successful result also fetches account info into the injected
 * AccountInfo state, and eventRegisterSuccess reports the stored request data to analytics.
 */
package com.zaldedex.tabii.android.mobile.feature.register.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.base.getTranslatedTextSource
import com.zaldedex.tabii.android.mobile.viewstate.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventRegister
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.register.Agreements
import com.zaldedex.tabii.data.requestdatamodel.register.CommunicationPermission
import com.zaldedex.tabii.data.requestdatamodel.register.PrivacyPolicy
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.register.User
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.RegisterUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * accountInfo is passed in rather than created here, so getAccountInfo writes into that injected
 * state object.
 */
class RegisterViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase,
    private val registerUseCase: RegisterUseCase,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfoUseCase: AccountInfoUseCase,
    private val accountInfo: MutableState<AccountInfo?>,
) : ViewModel() {

    /**
     * register reads email.value and password.value at call time, so the UI must write into these
     * same state instances.
     */
    var email = mutableStateOf("")
    var password = mutableStateOf("")
    val privacyLink = mutableStateOf("")
    val termsLink = mutableStateOf("")
    val communication = mutableStateOf("")

    /**
     * Assigned only inside getAgreementIds' coroutine; reading one before that coroutine has run
     * throws UninitializedPropertyAccessException, so getAgreements depends on it having finished.
     */
    lateinit var userAgreementId: String
    lateinit var privacyPolicyId: String
    lateinit var communicationPermissionId: String

    /**
     * Set at the start of each register call and read by eventRegisterSuccess, which therefore
     * needs a prior register call.
     */
    private lateinit var registerData: RegisterRequestDataModel


    /**
     * A fresh ViewState is assigned at each stage, so loading, error and success values never
     * carry over from an earlier attempt.
     */
    private val _stateRegister = mutableStateOf(ViewState<AuthResponse?>())
    val stateRegister: State<ViewState<AuthResponse?>> = _stateRegister


    private val mRegister = MutableLiveData<NetworkResult<AuthResponse>>()
    val register: LiveData<NetworkResult<AuthResponse>>
        get() = mRegister

    var errorState = mutableStateOf<ApiError?>(null)

    /**
     * Each call only launches a coroutine, so init returns before any value arrives and the link
     * states stay empty strings until then.
     */
    init {
        getAgreementIds()
        getLocalCommunicationLink()
        getLocalPrivacyLink()
        getLocalTermsLink()
    }

    /**
     * Only Success writes; Failure and Progress are ignored, so a failed fetch leaves the previous
     * accountInfo value in place.
     */
    private fun getAccountInfo() = viewModelScope.launch {
        accountInfoUseCase().collect {
            when (it) {
                is NetworkResult.Failure -> {}
                is NetworkResult.Progress -> {}
                is NetworkResult.Success -> {
                    accountInfo.value = it.data
                }
            }
        }
    }

    private fun getAgreementIds() {
        viewModelScope.launch {
            // orEmpty stores an empty string when the config has no value, so the lateinit fields
            // are always initialized once this coroutine runs.
            userAgreementId = configUseCase.getProdUserAgreement().orEmpty()
            privacyPolicyId = configUseCase.getProdPrivacyPolicyAgreement().orEmpty()
            communicationPermissionId = configUseCase.getProdCommunicationPermissionAgreement().orEmpty()
        }
    }

    private fun getLocalCommunicationLink() = viewModelScope.launch {
        communication.value = configUseCase.getCommunicationLink()
    }

    private fun getLocalPrivacyLink() = viewModelScope.launch {
        privacyLink.value = configUseCase.getPrivacyLink()
    }

    private fun getLocalTermsLink() = viewModelScope.launch {
        termsLink.value = configUseCase.getTermsLink()
    }


    fun eventRegisterFail(errorCode: String?, errorDescription: String?, correlationId: String?) {
    }

    /**
     * Passes correlationId as null and takes the device category from the analytics context; name,
     * gender and birthdate come from the last request sent.
     */
    fun eventRegisterSuccess() {
        trtAnalytics.firebaseAnalytics.eventRegister(
            true, registerData.name, registerData.gender, trtAnalytics.locale, "android",
            correlationId = null, birthdate = registerData.birthdate,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type
        )
    }

    /**
     * With allowMarketingEmail true, the three stored ids are copied unchanged into User,
     * CommunicationPermission and PrivacyPolicy.
     */
    fun getAgreements(allowMarketingEmail: Boolean): Agreements {
        var permissionId = communicationPermissionId
        if (!allowMarketingEmail) {
            // Opting out of marketing email sends an empty communication permission id; the
            // configured one stays stored for a later attempt with consent.
            permissionId = ""
        }
        return Agreements(
            user = User(id = userAgreementId),
            communicationPermission = CommunicationPermission(id = permissionId),
            privacyPolicy = PrivacyPolicy(id = privacyPolicyId)
        )
    }

    /**
     * Returns null when ApiCodes.from matches no code; otherwise the Int from
     * getTranslatedTextSource.
     */
    fun getWarning(errorCode: String): Int? {
        return ApiCodes.from(errorCode)?.getTranslatedTextSource()
    }

    /**
     * Returns the launched Job; a second call while one is running starts another request and
     * overwrites registerData.
     */
    fun register(
        name: String,
        gender: String,
        birthDate: String,
        allowMarketingEmail: Boolean
    ) = viewModelScope.launch {
        registerData = RegisterRequestDataModel(
            email = email.value,
            name = name,
            password = password.value,
            gender = gender,
            birthdate = birthDate,
            allowMarketingEmail = allowMarketingEmail,
            agreements = getAgreements(allowMarketingEmail = allowMarketingEmail)

        )
        _stateRegister.value = ViewState(
            isLoading = true,
        )

        // Progress results are ignored, so the isLoading state set above stays until a Failure or
        // Success arrives.
        registerUseCase.register(registerData).collect { result ->
            when (result) {
                is NetworkResult.Failure -> {
                    // Falls back to the status code as text when there is no apiError or it has no
                    // errorCode, e.g. statusCode 500 gives "500".
                    val errorCode = result.apiError?.errorCode ?: result.statusCode.toString()
                    // Falls back to the exception message, and can still be null if neither is
                    // present.
                    val description = result.apiError?.errorMessage ?: result.exception?.message
                    eventRegisterFail(
                        errorCode = errorCode,
                        errorDescription = description,
                        correlationId = result.correlationId
                    )
                    // Holds the raw ApiError, so the UI sees null here when the failure carried no
                    // API error body.
                    errorState.value = result.apiError


                    _stateRegister.value = ViewState(
                        isError = true,
                        apiError = result.apiError?.errorMessage,
                        statusCode = result.statusCode,
                        correlationId = result.correlationId,
                        exception = result.exception
                    )
                }

                is NetworkResult.Progress -> Unit
                is NetworkResult.Success -> {
                    _stateRegister.value = ViewState(
                        data = result.data,
                        isSuccess = true
                    )
                    // Account info is fetched in its own coroutine, so stateRegister already shows
                    // success before accountInfo is updated.
                    getAccountInfo()
                }
            }
        }
    }
}
