/*
 * Makes the splash screen's startup decisions: it reads session flags from a preferences
 * DataStore, exposes deeplink and profile-change state held in injected objects, and loads remote
 * configuration. The screen calls initialize, which, inside the getLoggedIn callback, fetches
 * config on an IO dispatcher and reports through onSuccess with the force-update answer or through
 * onFailed. Profile-change type is read and written directly on the injected UserSettings object.
 */
package com.zaldedex.tabii.android.mobile.feature.splash.viewmodel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.core.deeplink.DeeplinkData
import com.zaldedex.tabii.core.enums.AppLaunchMode
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.data.datastore.IS_FIRST_APP_LAUNCH
import com.zaldedex.tabii.data.datastore.IS_PROFILE_SELECTED
import com.zaldedex.tabii.data.datastore.IS_LOGGED_IN
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SplashViewModel @Inject constructor(
    private val preferencesDataStore: DataStore<Preferences>,
    private val configUseCase: ConfigUseCase,
    private var userSettings: UserSettings,
    private val deeplinkData: DeeplinkData,
    val networkState: MutableLiveData<ConnectionInfo>,
    private val authUseCase: AuthUseCase,
) : ViewModel() {

    // Returns the stored first-launch flag (true if unset) and then marks the app as launched.
    private suspend fun isFirstAppLaunch() = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
        // The read and write run on IO under viewModelScope's context, so clearing the ViewModel
        // cancels both.
        preferencesDataStore.data.map { settings ->
            settings[IS_FIRST_APP_LAUNCH] ?: true
        }.first().also {
            preferencesDataStore.edit {
                it[IS_FIRST_APP_LAUNCH] = false
            }
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.OTHER
    }

    /**
     * Returns the value last set by setChangeProfileType or resetChangeProfileType, or whatever
     * UserSettings held when injected.
     */
    fun getChangeProfileType(): ChangeProfileType = userSettings.profileState

    fun getDeeplinkSegment(): String? = deeplinkData.deepLinkSegment

    /**
     * runBlocking blocks the calling thread until DataStore emits its first snapshot, and a
     * missing key reads as false.
     */
    fun getIsProfileSelectedInfo(): Boolean = runBlocking {
        preferencesDataStore.data.map { settings ->
            settings[IS_PROFILE_SELECTED] ?: false
        }.first()
    }

    /**
     * The same blocking single read, here for the login flag.
     */
    fun getLoggedInInfo(): Boolean = runBlocking {
        preferencesDataStore.data.map { settings ->
            settings[IS_LOGGED_IN] ?: false
        }.first()
    }

    fun isFromDeeplink() = deeplinkData.appLaunchMode == AppLaunchMode.DEEP_LINK

    fun setChangeProfileType(type: ChangeProfileType) {
        userSettings.profileState = type
    }

    fun initialize(
        isDeviceGMS: Boolean,
        onSuccess: (Boolean) -> Unit,
        onFailed: (Boolean) -> Unit,
    ) {
        // Callbacks run back on viewModelScope's dispatcher after the IO call. If the ViewModel is
        // cleared first, the scope is cancelled and neither callback fires. The stored tokens are
        // handed to the network layer first, so a stored session is used from the first call.
        authUseCase.getLoggedIn {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                configUseCase("android")
            }
            // Only success is checked, and the error is not passed on, so onFailed always receives
            // false.
            if (result.isSuccess) {
                GlideManager.setAttributes()
                // GlideManager.setAttributes runs before onSuccess, so it is done before anything
                // the callback starts.
                onSuccess(configUseCase.isForceUpdate(24))
            } else {
                onFailed(false)
            }
        }
        }
    }
}
