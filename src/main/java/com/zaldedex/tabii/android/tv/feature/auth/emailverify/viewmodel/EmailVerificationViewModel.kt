/*
 * Runs the email verification screen: it works out whether the account still needs verifying,
 * sends the verification email if so, then polls the user info and shows a countdown until the
 * server reports a final state. Startup coroutines load the discover flag, the stored email, the
 * polling settings and the welcome pages. syncMe(false) does the first check and falls back to
 * sendEmail; a successful send starts repeatSyncMeInfo, which calls syncMe(true), and restarts the
 * countdown. Results reach the UI through LiveData, StateFlow and one Compose state, and API
 * failures go to errorState.
 */
package com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SendEmailUseCase
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase
import com.zaldedex.tabii.ui.utils.extension.secondsToMinutes
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EmailVerificationViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
    private val sendEmailUseCase: SendEmailUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val welcomeUseCase: WelcomeUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
) : ViewModel() {
    private val mEmail = MutableLiveData("")
    val email: LiveData<String> = mEmail
    private var mDiscover: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * This is the same instance as mDiscover, so a value written through discover also changes
     * mDiscover.
     */
    var discover: MutableStateFlow<Boolean?> = mDiscover
    /**
     * Parent job for the polling coroutine only; cancelling it stops polling without touching the
     * other viewModelScope work.
     */
    private var job: CompletableJob = Job()
    /**
     * Written by sendEmail, but only read inside this class.
     */
    private val sendEmailState = MutableStateFlow(ViewState<Any>())
    private val mMeState = MutableLiveData<ViewState<MeInfo>>()
    var meState: LiveData<ViewState<MeInfo>> = mMeState

    private val mErrorState = MutableStateFlow<ApiError?>(null)
    val errorState = mErrorState
    private val mTimer = MutableLiveData("")
    val timer: LiveData<String> = mTimer
    private val mTimeEnd = MutableLiveData(false)
    val timeEnd: LiveData<Boolean> = mTimeEnd
    private var countDownTimer: CountDownTimer? = null
    /**
     * Both polling values are in seconds and stay at their initial values until getMeFrequency's
     * coroutine has stored the config values.
     */
    private var getMeExpireIn = 0
    val shouldStartGetMe = mutableStateOf(false)
    private var getMeInterval = -1
    private val mWelcomePage = MutableLiveData<NetworkResult<WelcomeDataModel>>()
    val welcomePage: LiveData<NetworkResult<WelcomeDataModel>> = mWelcomePage

    /**
     * Each step launches its own coroutine, so the three loads run without waiting on one another.
     */
    init {
        loadDiscover()
        getMeFrequency()
        viewModelScope.launch {
            mWelcomePage.value = welcomeUseCase.getWelcomePages(configUseCase.getActivatePageId())
        }
    }

    /**
     * A cancelled Job can't parent new coroutines, so a fresh one replaces it; this lets polling
     * start again after cancelJob.
     */
    private fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    private fun loadDiscover() = viewModelScope.launch {
        mDiscover.value = configUseCase.getDiscover()
    }

    /**
     * Clears the stored menu items and queue pages and logs out at the same time, then calls
     * onCompleteListener.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            val jobs = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )
            // This runs at once while the three deletions are still in flight; the profile state
            // is set to LOGOUT before any of them finishes.
            resetChangeProfileType()
            jobs.awaitAll()
        }
        // invokeOnCompletion fires whether the job completes, fails or is cancelled, so the
        // listener runs in every case.
        job.invokeOnCompletion {
            onCompleteListener.invoke()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }


    /**
     * Marks the send as loading, then maps each network result from the send-email flow to a
     * state; Progress results are ignored.
     */
    private fun sendEmail() = viewModelScope.launch {
        sendEmailState.value = ViewState(isLoading = true)

        sendEmailUseCase.sendEmail().collect {
            when (it) {
                is NetworkResult.Failure -> {
                    mErrorState.value = it.apiError
                    sendEmailState.value = ViewState(
                        data = null,
                        isError = true,
                        statusCode = it.statusCode,
                        correlationId = it.correlationId,
                        errorMessage = it.apiError?.errorMessage,
                        exception = it.exception
                    )
                }

                is NetworkResult.Progress -> {}
                is NetworkResult.Success -> {
                    // Polling starts before the success state is stored, and the countdown
                    // restarts so that it covers the same getMeExpireIn window as the polling.
                    repeatSyncMeInfo()
                    sendEmailState.value = ViewState(data = it.data, isSuccess = true, correlationId = it.correlationId)
                    countDownTimer()
                }
            }
        }
    }

    // Polls the user info until the account is verified or an error is reported
    fun repeatSyncMeInfo() {
        // Nothing in this class sets this back to false.
        shouldStartGetMe.value = true
        viewModelScope.launch(getJob()) {
            // The number of polls is the expiry window divided by the interval, e.g. getMeExpireIn
            // 300 and getMeInterval 5 give 60 polls, each after a 5 second delay.
            for (i in 0 until (getMeExpireIn / getMeInterval)) {
                val state = mMeState.value
                // Polling stops early once the last stored user info shows either final state, or
                // once a poll has failed.
                if (state?.data?.state == MeState.NOTSUBSCRIBED.stateType || state?.data?.state == MeState.SUBSCRIBED.stateType || state?.isError == true) {
                    break
                } else {
                    delay(getMeInterval * 1000L)
                    // syncMe launches its own coroutine, so its result is checked at the start of
                    // the next pass, not right after this call.
                    syncMe(true)
                }
            }
        }

    }

    /**
     * With isRepeatable true, each result is stored as it arrives. With false, which is the first
     * check, a failure or any state other than SUBSCRIBED or NOTSUBSCRIBED triggers sendEmail
     * instead of being stored.
     */
    fun syncMe(isRepeatable: Boolean) {
        viewModelScope.launch {
            // The loading state replaces the last result, so the polling check sees no final state
            // until this sync ends.
            mMeState.value = ViewState(isLoading = true)
            getMeUseCase.syncMe().collect {
                when (it) {
                    is NetworkResult.Failure -> {
                        if (isRepeatable) {
                            mErrorState.value = it.apiError
                            mMeState.value = ViewState(
                                isError = true,
                                statusCode = it.statusCode,
                                correlationId = it.correlationId,
                                exception = it.exception
                            )
                        } else {
                            sendEmail()
                        }
                    }

                    is NetworkResult.Progress -> {
                        mMeState.value = ViewState(isLoading = true)
                    }

                    is NetworkResult.Success -> {
                        if (isRepeatable) {
                            mMeState.value = ViewState(data = it.data, isSuccess = true, correlationId = it.correlationId)
                        } else {
                            if (it.data?.state == MeState.SUBSCRIBED.stateType || it.data?.state == MeState.NOTSUBSCRIBED.stateType) {
                                mMeState.value = ViewState(data = it.data, isSuccess = true, correlationId = it.correlationId)
                            } else {
                                sendEmail()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the polling loop; the countdown timer keeps running.
     */
    fun cancelJob() {
        getJob().cancel()
    }

    /**
     * Cancels any earlier countdown and clears timeEnd, so a resend starts a fresh countdown.
     */
    private fun countDownTimer() = viewModelScope.launch {
        countDownTimer?.cancel()
        mTimeEnd.value = false
        // The countdown lasts getMeExpireIn seconds and ticks every second, e.g. 300 gives a
        // 300000 ms timer with 300 ticks before onFinish.
        countDownTimer = object : CountDownTimer((getMeExpireIn.toLong() * 1000), 1000) {
            override fun onTick(millis: Long) {
                mTimer.value = millis.secondsToMinutes()
            }

            // Clears the shown time and sets timeEnd to true, which tells the screen that the
            // window has ended.
            override fun onFinish() {
                mTimer.value = ""
                mTimeEnd.value = true
            }
        }.start()
    }

    /**
     * Stops the countdown when the view model is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * Loads the email and the polling values that repeatSyncMeInfo and the countdown depend on.
     */
    private fun getMeFrequency() = viewModelScope.launch {
        mEmail.value = getMeUseCase.getEmail()
        getMeExpireIn = configUseCase.getMeExpireIn()
        getMeInterval = configUseCase.getMeInterval()
    }

    /**
     * Failures go to errorState and onSuccess runs on a Success result; Progress results are
     * ignored.
     */
    fun addSubscription(addSubscriptionRequest: AddSubscriptionRequest, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            subscriptionUseCase.addSubscription(addSubscriptionRequest).collect {
                when (it) {
                    is NetworkResult.Failure -> mErrorState.value = it.apiError
                    is NetworkResult.Progress -> {}
                    is NetworkResult.Success -> {
                        onSuccess?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Logs the screen view with the current profile's id, name, kids flag and language, plus the
     * gender from the stored user info.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = getMeUseCase.getMe().gender,
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = ScreenName.EmailVerification.value,
                userId = dataProfile.PK
            )
        }
    }
}
