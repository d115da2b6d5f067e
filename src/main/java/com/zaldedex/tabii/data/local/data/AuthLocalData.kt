/*
 * Keeps the signed-in session on the device: token fields go into a typed DataStore, while the
 * login, profile-selection, first-visit and expiry values go into a Preferences DataStore.
 * saveAuth writes the tokens, copies them into appDataProvider and stores an expiry taken from the
 * access token. getLoggedInInfo later reads the login flag and, when it is true, reloads the saved
 * tokens into appDataProvider before calling back. Both callback methods run their work on the
 * injected coroutineScope and call back from job completion handlers.
 */
package com.zaldedex.tabii.data.local.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.zaldedex.tabii.data.LocalAuth
import com.zaldedex.tabii.data.contract.AuthDataContract
import com.zaldedex.tabii.data.datastore.EXP
import com.zaldedex.tabii.data.datastore.IS_FIRST_TIME_VISIT
import com.zaldedex.tabii.data.datastore.IS_LOGGED_IN
import com.zaldedex.tabii.data.datastore.IS_PROFILE_SELECTED
import com.zaldedex.tabii.data.remote.AppDataProvider
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.utils.Jwt
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthLocalData @Inject constructor(
    private val localAuthDataStore: DataStore<LocalAuth>,
    internal val preferencesDataStore: DataStore<Preferences>,
    private val appDataProvider: AppDataProvider,
    private val coroutineScope: CoroutineScope,
) : AuthDataContract.Local {

    override val localAuth: Flow<LocalAuth> = localAuthDataStore.data

    override suspend fun saveAuth(auth: AuthResponse) {
        try {
            // A null expiresIn or refreshExpiresIn throws here, before appDataProvider and EXP
            // are updated; the exception is logged and passed on to the caller.
            localAuthDataStore.updateData { localProfile ->
                localProfile.toBuilder()
                    .setAccessToken(auth.accessToken)
                    .setRefreshToken(auth.refreshToken)
                    .setTokenType(auth.tokenType)
                    .setSessionState(auth.sessionState)
                    .setExpiresIn(auth.expiresIn!!)
                    .setRefreshExpiresIn(auth.refreshExpiresIn!!)
                    .build()
            }
            // appDataProvider is only updated after the DataStore write succeeds, so a failed
            // write leaves the in-memory tokens as they were.
            appDataProvider.accessToken = auth.accessToken
            appDataProvider.refreshToken = auth.refreshToken
            // The Long that Jwt.decoded returns for this token and expiresIn becomes the stored
            // EXP value.
            val decoded = Jwt.decoded(auth.accessToken, auth.expiresIn)
            setAccessTokenExp(decoded)
        } catch (ex: Exception) {
            Timber.e("exception is $ex")
            throw ex
        }
    }

    /**
     * Each emission rebuilds an AuthResponse from the currently stored LocalAuth.
     */
    fun getAuthFromLocal(): Flow<AuthResponse> {
        return localAuthDataStore.data.map {
            AuthResponse(
                it.accessToken, it.expiresIn,
                it.refreshToken, it.refreshExpiresIn,
                it.tokenType, it.sessionState
            )
        }
    }

    suspend fun setAccessTokenExp(expTime: Long) {
        withContext(Dispatchers.Default) {
            preferencesDataStore.edit { it[EXP] = expTime }
        }
    }


    fun getLoggedInInfo(onCompletion: (Boolean) -> Unit) {
        var isLoggedIn = false

        val job = coroutineScope.launch {
            val isLoggedInData = async {
                preferencesDataStore.data.map {
                    it[IS_LOGGED_IN] ?: false
                }.first()
            }
            isLoggedIn = isLoggedInData.await()
        }

        // The handler also runs if the job fails or is cancelled before await returns; isLoggedIn
        // is then still false, and onCompletion(false) is called.
        job.invokeOnCompletion {
            if (isLoggedIn)
                setRemoteModuleDataProvider { onCompletion(isLoggedIn) }
            else
                onCompletion(false)
            job.cancel()
        }
    }

    /**
     * onCompletion runs even if reading the saved auth fails. In that case appDataProvider keeps
     * its previous tokens, and getLoggedInInfo still reports true.
     */
    private fun setRemoteModuleDataProvider(onCompletion: () -> Unit) {
        val job = coroutineScope.launch {
            val authData = async { getAuthFromLocal().first() }
            appDataProvider.apply {
                accessToken = authData.await().accessToken
                refreshToken = authData.await().refreshToken
            }
        }
        job.invokeOnCompletion {
            onCompletion()
            job.cancel()
        }
    }

    /**
     * Setting false also sets IS_FIRST_TIME_VISIT to true, but in a second, separate edit, so the
     * two keys are not written together.
     */
    suspend fun setLoggedIn(isLoggedIn: Boolean) {
        withContext(Dispatchers.IO) {
            preferencesDataStore.edit { it[IS_LOGGED_IN] = isLoggedIn }
            if (!isLoggedIn)
                preferencesDataStore.edit {
                it[IS_FIRST_TIME_VISIT] = true }
        }
    }

    suspend fun setIsProfileSelected(isProfileSelected: Boolean) {
        withContext(Dispatchers.IO) {
            preferencesDataStore.edit { it[IS_PROFILE_SELECTED] = isProfileSelected }
        }
    }
}
