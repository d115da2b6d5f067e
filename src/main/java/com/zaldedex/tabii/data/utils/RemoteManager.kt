/*
 * Gives callers one place to save an auth response locally and to read the current language and
 * the image and file settings from the app data provider.
 */
package com.zaldedex.tabii.data.utils

import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.data.local.data.ConfigLocalData
import com.zaldedex.tabii.data.remote.AppDataProvider
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class RemoteManager @Inject constructor(
    private val authLocalData: AuthLocalData,
    private val localeManager: LocaleManager,
    private val configLocalData: ConfigLocalData,
    private val appDataProvider: AppDataProvider

) {

    /**
     * The save runs on the IO dispatcher, off the caller's thread, and returns whatever saveAuth
     * returns.
     */
    suspend fun saveAuthResponse(auth: AuthResponse) = withContext(Dispatchers.IO) {
        authLocalData.saveAuth(auth)
    }

    /**
     * runBlocking blocks the calling thread until the suspending locale lookup finishes, so
     * non-suspending code can read the language.
     */
    fun getLanguage(): String = runBlocking {
        localeManager.getLanguage()
    }
    /**
     * These getters read the provider again on each call instead of caching values.
     */
    fun getImageQuality(): Int = appDataProvider.imageQuality
    fun getImageCdnURL(): String = appDataProvider.imageCdnURL
    fun getFileCdnURL(): String = appDataProvider.fileCdnURL

}
