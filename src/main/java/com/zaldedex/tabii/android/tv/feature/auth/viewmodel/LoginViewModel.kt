/*
 * Runs the TV login screen's state: request-based login, device-code login, a rotating welcome
 * image, logout cleanup, me-state polling, subscription adding and analytics events. Each use-case
 * flow is collected by a collector object built with this view model, and results reach the UI
 * through MutableLiveData fields exposed as read-only LiveData. Long-running coroutines hang off
 * two replaceable parent jobs: activeJob for the carousel, device check and code-expiry work, and
 * activeMeStateJob for polling. cancelAll cancels both and cancelJob only the polling.
 * Construction starts config loads whose results later methods read, so repeatSyncMeInfo should
 * run only after the me timings have arrived.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.welcome.types.WelcomeItemTypes
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventLogin
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.datastore.preferencesDataStore
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.remote.response.welcome.Item
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.data.utils.LocaleManager
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.LoginUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase
import com.zaldedex.tabii.ui.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase,
    private val loginUseCase: LoginUseCase,
    private val smartTvLoginUseCase: SmartTvLoginUseCase,
    private val welcomeUseCase: WelcomeUseCase,
    private val getMeUseCase: GetMeUseCase,
    internal val getMenuUseCase: GetMenuUseCase,
    internal val authUseCase: AuthUseCase,
    internal val queuePageUseCase: QueuePageUseCase,
    private var userSettings: UserSettings,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val trtAnalytics: TrtAnalytics
) : ViewModel() {
    private var job: CompletableJob = Job()
    /**
     * A coroutine launched with a cancelled parent Job is cancelled at once, so this getter swaps
     * in a fresh Job after cancelAll; without it, no carousel or device check could start again
     * once the screen had cancelled its work.
     */
    private val activeJob: CompletableJob
        get() {
            if (job.isCancelled) {
                job = Job()
            }
            return job
        }

    /**
     * Seconds of total me polling, read from config; it stays 0 until getMeFrequency completes,
     * and then repeatSyncMeInfo would repeat zero times.
     */
    private var getMeExpireIn: Int = 0
    internal val mLogin = MutableLiveData<ViewState<AuthResponse>>()
    internal val mUserCode = MutableLiveData<String>()
    private val mBaseWebPath = MutableLiveData<String>()
    private val mLoginPage = MutableLiveData<NetworkResult<WelcomeDataModel>>()
    private val mLoginImage = MutableLiveData<String>()
    private val mLoginTitle = MutableLiveData<String>()
    internal val deviceGenerateState = MutableLiveData<ViewState<DeviceGenerateResponse>>()
    /**
     * Same object as deviceGenerateState, typed as LiveData so observers cannot post to it; both
     * fields must keep pointing at one instance for updates to reach the UI.
     */
    var deviceGenerateStateLiveData: LiveData<ViewState<DeviceGenerateResponse>> =
        deviceGenerateState
    internal val deviceCheckLoginState = MutableLiveData<ViewState<AuthResponse>>()
    var deviceCheckLoginStateLiveData: LiveData<ViewState<AuthResponse>> =
        deviceCheckLoginState

    private var meStateJob: CompletableJob = Job()
    /**
     * Same replace-when-cancelled pattern as activeJob, kept separate so cancelJob can stop
     * polling without ending the carousel or device check.
     */
    private val activeMeStateJob: CompletableJob
        get() {
            if (meStateJob.isCancelled) meStateJob = Job()
            return meStateJob
        }

    /**
     * Compose state, so reading it inside a composable recomposes when repeatSyncMeInfo flips it
     * to true.
     */
    private val shouldStartGetMe = mutableStateOf(false)
    fun getShouldStartGetMe(): MutableState<Boolean> {
        return shouldStartGetMe
    }

    internal val mMeState = MutableLiveData<ViewState<MeInfo>>()
    var meState: LiveData<ViewState<MeInfo>> = mMeState
    private val mDiscover = MutableStateFlow<Boolean?>(null)
    /**
     * Exposes the same flow as mDiscover; it holds null until configUseCase.getDiscover returns,
     * so collectors must treat null as not yet loaded.
     */
    var discover: MutableStateFlow<Boolean?> = mDiscover
    private fun getDiscover() = viewModelScope.launch {
        mDiscover.value = configUseCase.getDiscover()
    }

    /**
     * Polling period in seconds; it stays -1 until config answers and is used both as the divisor
     * for the poll count and as the delay between polls.
     */
    private var getMeInterval = -1
    private fun getMeFrequency() = viewModelScope.launch {
        getMeExpireIn = configUseCase.getMeExpireIn()
        getMeInterval = configUseCase.getMeInterval()
    }

    val login: LiveData<ViewState<AuthResponse>>
        get() = mLogin

    val userCode: LiveData<String>
        get() = mUserCode

    val baseWebPath: LiveData<String>
        get() = mBaseWebPath

    val loginPage: LiveData<NetworkResult<WelcomeDataModel>>
        get() = mLoginPage

    val loginImage: LiveData<String>
        get() = mLoginImage

    val loginTitle: LiveData<String>
        get() = mLoginTitle


    /**
     * The base path and welcome page load one after the other because the page request needs the
     * page id. The discover flag and me timings load in separate coroutines, so they may finish in
     * any order and after the constructor returns.
     */
    init {
        viewModelScope.launch {
            mBaseWebPath.value = configUseCase.getBaseWebPath()
            val loginPageId = configUseCase.getWelcomePageId()
            mLoginPage.value = welcomeUseCase.getWelcomePages(loginPageId)
        }
        getDiscover()
        getMeFrequency()
    }

    /**
     * Posts a starting ViewState before collecting, so the UI can react before the first network
     * result; postValue is used, though the Main dispatcher would also allow setting the value
     * directly.
     */
    fun login(loginRequestDataModel: LoginRequestDataModel) = viewModelScope.launch {
        mLogin.postValue(ViewState(null, true, null, false))
        loginUseCase.login(loginRequestDataModel)
            .collect(LoginCollector(this@LoginViewModel))
    }

    /**
     * The three cleanup tasks run concurrently as children of one coroutine.
     * resetChangeProfileType runs right after they are started, without waiting for them. awaitAll
     * finishes when all three do, or fails as soon as one fails. The completion handler fires
     * whether the job completes, fails or is cancelled, so onCompleteListener runs in every case.
     */
    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit
    ) {
        val job =
            viewModelScope.launch {
                val logoutJobs = listOf(
                    async { deleteMenuItemsOnLogout() },
                    async { deleteQueuePagesOnLogout() },
                    async { logOutUser(isFromError) }
                )
                resetChangeProfileType()
                logoutJobs.awaitAll()
            }
        job.invokeOnCompletion(LogoutCompletionHandler(onCompleteListener, job))
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * The original request is handed to the collector along with this view model.
     */
    fun deviceGenerate(deviceIdRequest: DeviceIdRequest) = viewModelScope.launch {
        smartTvLoginUseCase.deviceGenerate(deviceIdRequest)
            .collect(DeviceGenerateCollector(this@LoginViewModel, deviceIdRequest))
    }

    /**
     * Runs under activeJob, so unlike the internal overload below, cancelAll stops this check and
     * its timeout.
     */
    fun deviceCheckLogin(
        deviceCheckRequest: DeviceCheckRequest,
        deviceGenerateResponse: DeviceGenerateResponse?
    ) =
        viewModelScope.launch(activeJob) {
            deviceCheckLoginWithTimeout(deviceGenerateResponse, deviceCheckRequest)
        }

    internal fun deviceCheckLogin(deviceCheckRequest: DeviceCheckRequest) {
        deviceCheckLoginState.value = ViewState(isLoading = true)
        // Not under activeJob, so cancelAll does not stop this request.
        viewModelScope.launch {
            smartTvLoginUseCase.deviceCheckLogin(deviceCheckRequest)
                .collect(DeviceCheckLoginCollector(this@LoginViewModel))
        }
    }

    /**
     * Runs under activeJob, so cancelAll stops the expiry countdown. The request is widened to a
     * nullable type to reach the suspend overload that takes DeviceIdRequest?.
     */
    internal fun checkGenerateCodeExpired(expiresIn: Int, deviceIdRequest: DeviceIdRequest) {
        viewModelScope.launch(activeJob) {
            val request: DeviceIdRequest? = deviceIdRequest
            checkGenerateCodeExpired(
                expiresIn,
                request
            )
        }
    }

    /**
     * Each call starts an independent sync whose collector writes to mMeState, which
     * repeatSyncMeInfo reads on its next round.
     */
    private fun syncMe() = viewModelScope.launch {
        getMeUseCase.syncMe().collect(SyncMeCollector(this@LoginViewModel))
    }

    /**
     * The caller always gets false back; the carousel itself starts in the background.
     */
    internal fun launchJob(itemList: List<Item>): Boolean {
        // Runs under activeJob so cancelAll stops the endless carousel loop.
        viewModelScope.launch(activeJob)
        {
            setWelcomeItemList(itemList)
        }
        return false
    }

    // Cycles endlessly through the horizontal welcome images, showing each for 7 seconds
    private suspend fun setWelcomeItemList(itemList: List<Item>) {
        // Only images whose content type is IMAGE and image type is HORIZONTAL are shown. With two
        // items holding three such images in total, each shows for 7 seconds and the 21-second
        // cycle repeats until activeJob is cancelled. Setting .value directly works because
        // viewModelScope runs on the main thread.
        while (true) {
            itemList.forEach { item ->
                item.images?.forEach {
                    if (it.contentType == WelcomeItemTypes.IMAGE.itemType && it.imageType == ImageTypes.HORIZONTAL.imageType) {
                        mLoginImage.value = it.name.orEmpty()
                        mLoginTitle.value = it.description.orEmpty()
                        delay(7000)
                    }
                }
            }
        }
    }

    /**
     * Preloads every qualifying welcome image through Glide at the TV welcome dimensions converted
     * from px to dp. The carousel starts on the first image that finishes loading, so it never
     * begins with nothing cached.
     */
    fun prepareImages(context: Context, itemList: List<Item>) {
        var shouldLaunchJob = true

        itemList.forEach { item ->
            item.images?.forEach {
                if (it.contentType == WelcomeItemTypes.IMAGE.itemType && it.imageType == ImageTypes.HORIZONTAL.imageType) {
                    GlideManager.prepareImage(
                        context,
                        Utils.pxToDp(context.resources.getDimension(R.dimen.tv_welcome_image_width).toInt()),
                        Utils.pxToDp(context.resources.getDimension(R.dimen.tv_welcome_image_height).toInt()),
                        it.name.orEmpty(),
                        object : RequestListener<Drawable> {
                            // Returning false leaves Glide's usual failure handling in place; a
                            // failed image simply never triggers the carousel.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Several images can become ready; the flag lets only the first
                                // start the carousel, since each extra launchJob call would add
                                // another endless loop writing the same LiveData.
                                if (shouldLaunchJob) {
                                    shouldLaunchJob = false
                                    launchJob(itemList)
                                }
                                return false
                            }

                        }
                    )
                }
            }
        }
    }

    /**
     * Stops the carousel, the timed device check, the code-expiry countdown and me polling
     * together. Work launched straight in viewModelScope, such as the internal deviceCheckLogin,
     * keeps running.
     */
    fun cancelAll() {
        activeJob.cancel()
        activeMeStateJob.cancel()
    }

    /**
     * Polls at most expireIn / interval times. For example, 300 / 5 gives 60 syncs, 5 seconds
     * apart. Polling stops early once me data holds a state other than SUBSCRIPTIONUSERNOTCREATED,
     * or the last result is an error. While the data is still null, polling goes on.
     */
    fun repeatSyncMeInfo() {
        shouldStartGetMe.value = true
        viewModelScope.launch(activeMeStateJob) {
            val maxCount = (getMeExpireIn / getMeInterval)
            repeat(maxCount) {
                val meValue = mMeState.value
                val isStateChanged = meValue?.data?.let {
                    it.state != MeState.SUBSCRIPTIONUSERNOTCREATED.stateType
                } ?: false
                if (isStateChanged || meValue?.isError == true) {
                    return@launch
                } else {
                    // syncMe runs in viewModelScope, not under activeMeStateJob, so cancelJob stops
                    // further polls but not a sync already in flight.
                    syncMe()
                    delay(getMeInterval * 1000L)
                }
            }
        }
    }

    /**
     * Stops only the polling loop, leaving the carousel and device check running.
     */
    fun cancelJob() {
        activeMeStateJob.cancel()
    }

    /**
     * onSuccess is handed to the collector; whether and when it runs depends on that collector.
     */
    fun addSubscription(
        addSubscriptionRequest: AddSubscriptionRequest,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            subscriptionUseCase.addSubscription(addSubscriptionRequest)
                .collect(AddSubscriptionCollector(onSuccess))
        }
    }

    fun eventLogin(correlationId: String?) {
        viewModelScope.launch {
            // Picks the LanguageType whose code equals the stored app language, building a
            // LocaleManager for each enum value checked. If none matches, an empty
            // selectedLanguage is sent.
            val languageType = LanguageType.values().firstOrNull {
                it.languageCode == LocaleManager(
                    trtAnalytics.context,
                    trtAnalytics.context.preferencesDataStore
                ).getLanguage()
            }
            trtAnalytics.firebaseAnalytics.eventLogin(
                trtAnalytics.locale,
                "androidtv",
                correlationId = correlationId,
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                selectedLanguage = languageType?.languageCode.orEmpty()
            )
        }
    }

    /**
     * Sends the screen view with the device category and locale, using the same platform string as
     * eventLogin.
     */
    fun eventScreenView(screenName: String) {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                locale = trtAnalytics.locale,
                platform = "androidtv",
                screenName = screenName
            )
        }
    }
}
