/*
 * Backs the account-activation screen on TV: creating it starts two coroutines, one reading a
 * discover flag from config into a StateFlow and one loading the welcome pages for the configured
 * activate page id into LiveData. getMeInfo turns the user-sync flow into a ViewState stream.
 * logout clears menu, queue and auth data in parallel, then calls the given listener.
 * addSubscription calls its callback only on success, and eventScreenView sends one analytics
 * screen-view event. All work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ActivateYourAccountViewModel @Inject constructor(
    internal val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    internal val queuePageUseCase: QueuePageUseCase,
    private val getMeUseCase: GetMeUseCase,
    internal val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
    private val welcomeUseCase: WelcomeUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
) : ViewModel() {

    /**
     * Only this class writes the value; the UI observes it through meState.
     */
    internal val mMeState = MutableLiveData<ViewState<MeInfo>>()
    var meState: LiveData<ViewState<MeInfo>> = mMeState
    private val mWelcomePage = MutableLiveData<NetworkResult<WelcomeDataModel>>()
    val welcomePage: LiveData<NetworkResult<WelcomeDataModel>> = mWelcomePage

    /**
     * Null means the config value has not been read yet; discover exposes this same mutable flow,
     * not a read-only view.
     */
    private var mDiscover = MutableStateFlow<Boolean?>(null)
    var discover = mDiscover

    /**
     * Both loads start at once and neither waits for the other, so either result may arrive first.
     */
    init {
        loadDiscover()
        getBackgroundImage()
    }

    private fun getBackgroundImage() {
        viewModelScope.launch {
            // A page id that is not numeric throws NumberFormatException here, and welcomePage
            // then never receives a value.
            val id = configUseCase.getActivatePageId().toInt()
            mWelcomePage.value = welcomeUseCase.getWelcomePages(id)
        }
    }

    fun getMeInfo() {
        viewModelScope.launch {
            // The loading state is set before collecting, and Progress emissions are ignored, so
            // the UI stays in loading until a Failure or Success arrives.
            mMeState.value = ViewState(isLoading = true)
            getMeUseCase.syncMe().collect {
                when (it) {
                    is NetworkResult.Failure -> {
                        // Error details are taken from the result, and errorMessage is null when
                        // no apiError is present.
                        mMeState.value = ViewState(
                            isError = true,
                            errorMessage = it.apiError?.errorMessage,
                            statusCode = it.statusCode,
                            correlationId = it.correlationId,
                            exception = it.exception,
                        )
                    }

                    is NetworkResult.Progress -> {}
                    is NetworkResult.Success -> {
                        mMeState.value = ViewState(
                            isSuccess = true,
                            data = it.data,
                            correlationId = it.correlationId
                        )
                    }
                }
            }
        }
    }

    private fun loadDiscover() = viewModelScope.launch {
        mDiscover.value = configUseCase.getDiscover()
    }

    /**
     * invokeOnCompletion runs on normal, failed or cancelled completion, so onCompleteListener is
     * called in every case, including when a cleanup task throws.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            val deferred = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )
            // The profile state is reset while the cleanup tasks are still running
            resetChangeProfileType()
            // Waits for all three tasks, so the listener does not fire before menu, queue and auth
            // cleanup finish.
            deferred.awaitAll()
        }
        job.invokeOnCompletion { onCompleteListener.invoke(); job.cancel() }
    }

    private fun resetChangeProfileType() {
        // The change runs on the caller's coroutine before awaitAll, so it is already set when the
        // cleanup tasks end.
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun addSubscription(
        addSubscriptionRequest: AddSubscriptionRequest,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // Failure and Progress are ignored, so onSuccess runs only for Success, once for each
            // Success the flow emits.
            subscriptionUseCase.addSubscription(addSubscriptionRequest).collect {
                when (it) {
                    is NetworkResult.Failure -> {}
                    is NetworkResult.Progress -> {}
                    is NetworkResult.Success -> {
                        onSuccess?.invoke()
                    }
                }
            }
        }
    }

    fun eventScreenView() {
        viewModelScope.launch {
            // getMe() suspends, which is why this runs in a coroutine. Gender comes from the
            // stored user, the profile fields come from the injected DataProfile, and the platform
            // string is fixed.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                getMeUseCase.getMe().gender,
                dataProfile.kids,
                trtAnalytics.locale,
                dataProfile.SK,
                dataProfile.name,
                "androidtv",
                dataProfile.language?.lowercase(),
                ScreenName.ActivateYourAccount.value,
                dataProfile.PK
            )
        }
    }
}
