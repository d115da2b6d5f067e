/*
 * Runs the TV splash flow: after the login check it can wait, loads remote config on the IO
 * dispatcher, and reports force-update, login and disaster flags through callbacks or a failure
 * callback. The config values it stores set the discover flag and the polling interval and expiry
 * that repeatSyncMe later uses to poll the user state through syncMe. Poll results go to meState,
 * and API errors from polling or addSubscription go to errorState. Logout clears menu, queue and
 * auth data at the same time, and construction copies the locally stored profile into the injected
 * DataProfile.
 */
package com.zaldedex.tabii.android.tv.feature.splash.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.datastore.IS_FIRST_APP_LAUNCH
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.Download
import com.zaldedex.tabii.data.remote.response.profile.Player
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel
@Inject
constructor(
    private val preferencesDataStore: DataStore<Preferences>,
    val configUseCase: ConfigUseCase,
    private var userSettings: UserSettings,
    private val getMeUseCase: GetMeUseCase,
    val getMenuUseCase: GetMenuUseCase,
    val authUseCase: AuthUseCase,
    val queuePageUseCase: QueuePageUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    val profileUseCase: ProfileUseCase,
    private val dataProfile: DataProfile
) : ViewModel() {
    private var job = Job()
    // Replaces a cancelled job with a fresh Job, so repeatSyncMe can start again after cancelJob;
    // a cancelled parent would cancel any newly launched child at once.
    private fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    // Set to true when polling starts and never reset here.
    val shouldStartGetMe: MutableState<Boolean> = mutableStateOf(false)

    private val mMeState: MutableLiveData<ViewState<MeInfo>> =
        MutableLiveData<ViewState<MeInfo>>()
    var meState: LiveData<ViewState<MeInfo>> = mMeState

    private val mDiscover: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    // Exposes the same mutable flow as mDiscover; it stays null until initialize reads the config.
    var discover: MutableStateFlow<Boolean?> = mDiscover

    // These stay at -1 and 0 until initialize succeeds, so polling before that computes 0 / -1 = 0
    // requests and does nothing.
    private var getMeInterval = -1
    private var getMeExpireIn: Int = 0

    private val _errorState: MutableLiveData<ApiError> =
        MutableLiveData<ApiError>()
    var errorState: LiveData<ApiError> = _errorState

    fun initialize(
        isDelay: Boolean,
        onSuccess: (Boolean, Boolean, Boolean) -> Unit,
        onFailed: (Boolean, Boolean) -> Unit
    ) {
        // The login flag from the callback is passed as the second argument of both onSuccess and
        // onFailed, and onFailed always gets false as its first argument.
        authUseCase.getLoggedIn {
            viewModelScope.launch {
                val minSplashDelayMillis = 4100L
                if (isDelay) delay(minSplashDelayMillis)
                val result = withContext(Dispatchers.IO) {
                    configUseCase("androidtv")
                }

                if (!result.isSuccess) {
                    onFailed(false, it)
                    return@launch
                }
                // setup GlideManager
                GlideManager.setAttributes()

                // These values are read only after a successful config call; on failure the
                // earlier values are kept.
                mDiscover.value = configUseCase.getDiscover()
                getMeInterval = configUseCase.getMeInterval()
                getMeExpireIn = configUseCase.getMeExpireIn()

                val isForceUpdate = configUseCase.isForceUpdate(145)
                onSuccess.invoke(isForceUpdate, it, configUseCase.isDisaster())
            }
        }
    }

    // reads the first-launch flag, then clears it
    private suspend fun isFirstAppLaunch(): Boolean =
        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            // A missing key counts as true, and the edit below writes false, so only the first
            // call after the flag is cleared from storage returns true.
            val isFirstLaunch = preferencesDataStore.data.map { preferences ->
                preferences[IS_FIRST_APP_LAUNCH] ?: true
            }.first()
            preferencesDataStore.edit { preferences ->
                preferences[IS_FIRST_APP_LAUNCH] = false
            }
            isFirstLaunch
        }

    fun repeatSyncMe() {
        shouldStartGetMe.value = true
        viewModelScope.launch(getJob()) {
            // Integer division gives the number of polls, for example an expiry of 62 and an
            // interval of 5 give 12 requests, 5 seconds apart.
            val requestCount = getMeExpireIn / getMeInterval
            for (i in 0..<requestCount) {
                // Reads the last published state before each request, stopping once the data shows
                // a state other than SUBSCRIPTIONUSERNOTCREATED or the last result was an error; a
                // loading state from the previous call matches neither, so polling continues.
                if (mMeState.value?.data?.let { it.state != MeState.SUBSCRIPTIONUSERNOTCREATED.stateType } == true || mMeState.value?.isError == true) {
                    // stop only this coroutine
                    return@launch
                }
                // syncMe launches in viewModelScope rather than under this job, so cancelJob stops
                // later requests but not one already running.
                this@SplashViewModel.syncMe()
                delay(getMeInterval * 1000L)
            }
        }
    }

    fun cancelJob() {
        // Cancels the polling loop; the next repeatSyncMe gets a new Job through getJob.
        getJob().cancel()
    }

    private fun syncMe() {
        viewModelScope.launch {
            // Publishes an empty default state first, so observers drop the previous result while
            // the request runs.
            mMeState.value = ViewState()
            getMeUseCase.syncMe().collect { res ->
                when (res) {
                    is NetworkResult.Success -> {
                        mMeState.value = ViewState(
                            data = res.data,
                            isSuccess = true,
                            isError = false,
                            correlationId = res.correlationId
                        )
                    }

                    is NetworkResult.Failure -> {
                        // errorState is updated only when the failure has an apiError, while
                        // meState records every failure.
                        res.apiError?.let {
                            _errorState.value = it
                        }
                        mMeState.value =
                            ViewState(
                                data = null,
                                isError = true,
                                errorMessage = res.apiError?.errorMessage,
                                apiError = res.apiError,
                                statusCode = res.statusCode,
                                correlationId = res.correlationId,
                                exception = res.exception
                            )
                    }

                    else -> {}
                }
            }
        }
    }
    // The three cleanup tasks run at the same time, and the profile state is set to LOGOUT before
    // waiting for them; invokeOnCompletion calls the listener whether the job ends normally, fails
    // or is cancelled.
    fun logout(isFromError: Boolean = false, onCompleteListener: (() -> Unit)) {
        val job = viewModelScope.launch {
            val tasks = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )
            resetChangeProfileType()
            tasks.awaitAll()
        }
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    // getChangeProfileType reads this value back from the shared UserSettings.
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun getChangeProfileType(): ChangeProfileType? {
        return userSettings.profileState
    }

    fun addSubscription(
        addSubscriptionRequest: AddSubscriptionRequest,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // onSuccess runs once for each Success the flow emits, and Progress results are
            // ignored.
            subscriptionUseCase.addSubscription(addSubscriptionRequest).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        onSuccess?.invoke()
                    }

                    is NetworkResult.Failure -> {
                        result.apiError?.let {
                            _errorState.value = it
                        }
                    }

                    is NetworkResult.Progress -> {

                    }
                }
            }
        }
    }

    // Loads the first profile the local flow emits and copies it field by field into the shared
    // dataProfile, so every holder of that instance sees the stored profile.
    private fun getProfileFromLocal() {
        var profileDBModel = DataProfile()
        val job = viewModelScope.launch {
            val getProfileFromLocalJob =  async {
                profileUseCase.getProfileFromLocal().first()
            }
            profileDBModel = getProfileFromLocalJob.await()
        }

        // This handler also runs if loading fails or is cancelled, and then it copies the fields
        // of the blank DataProfile created above.
        job.invokeOnCompletion {
            dataProfile.PK = profileDBModel.PK
            dataProfile.SK = profileDBModel.SK
            dataProfile.avatar = profileDBModel.avatar
            dataProfile.createdAt = profileDBModel.createdAt
            dataProfile.defaultProfile = profileDBModel.defaultProfile
            dataProfile.kids = profileDBModel.kids
            dataProfile.language = profileDBModel.language
            dataProfile.maturityLevel = profileDBModel.maturityLevel
            dataProfile.modifiedAt = profileDBModel.modifiedAt
            dataProfile.name = profileDBModel.name
            // Download and Player are rebuilt as new objects, with null fields when the stored
            // profile has none.
            dataProfile.download = Download(
                onlyWifi = profileDBModel.download?.onlyWifi,
                quality = profileDBModel.download?.quality
            )
            dataProfile.player = Player(
                dubbingLanguage = profileDBModel.player?.dubbingLanguage,
                subtitleLanguage = profileDBModel.player?.subtitleLanguage,
                subtitleSizeIndex = profileDBModel.player?.subtitleSizeIndex,
                subtitleStyleIndex = profileDBModel.player?.subtitleStyleIndex
            )
            dataProfile.current = profileDBModel.current
            dataProfile.videoQuality = profileDBModel.videoQuality
            dataProfile.updateAlertTime = profileDBModel.updateAlertTime
            job.cancel()
        }
    }


    init {
        // Runs at construction, so the shared profile starts filling before any other method is
        // called.
        getProfileFromLocal()
    }
}
