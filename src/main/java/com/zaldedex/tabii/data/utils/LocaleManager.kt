/*
 * Stores the chosen app language code in a Preferences DataStore under APP_LANGUAGE. It applies
 * that code both as the JVM default locale and to the resource configuration of the injected
 * context. setLocale reads the stored code and applies it. The two setters save the new code first
 * and then apply the same code, so what is stored and what is shown stay the same. When nothing is
 * stored, a device-based fallback is used but not saved.
 */
package com.zaldedex.tabii.data.utils

import android.content.Context
import android.content.res.Configuration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.datastore.APP_LANGUAGE
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LocaleManager @Inject constructor(
    private val activityContext: Context,
    private val preferencesDataStore: DataStore<Preferences>
) {
    /**
     * Re-applies the stored language, for example on startup, using getLanguage's fallback when no
     * code has been saved.
     */
    suspend fun setLocale() {
        val language = getLanguage()
        updateResources(language)
    }

    suspend fun setNewLocale(languageType: LanguageType) {
        preferencesDataStore.edit { preferences ->
            preferences[APP_LANGUAGE] = languageType.languageCode
        }
        updateResources(languageType.languageCode)
    }

    /**
     * A null code is both saved and applied as English, so the stored value and the resources
     * never differ.
     */
    suspend fun setNewLocaleWithLanguageCode(languageCode: String?) {
        preferencesDataStore.edit { preferences ->
            preferences[APP_LANGUAGE] = languageCode ?: LanguageType.ENGLISH.languageCode
        }
        updateResources(languageCode ?: LanguageType.ENGLISH.languageCode)
    }

    /**
     * Takes only the first emission of the data flow, so it returns the current value once instead
     * of watching for changes.
     */
    suspend fun getLanguage(): String {
        return preferencesDataStore.data.map { preferences ->
            preferences[APP_LANGUAGE] ?: getSupportedLanguage()
        }.first()
    }

    /**
     * If DeviceManager.language is, say, "de" and no LanguageType has that code, English is
     * returned.
     */
    private fun getSupportedLanguage(): String {
        val deviceLanguage = DeviceManager.language
        val supportedLanguage = LanguageType.values().any { it.languageCode == deviceLanguage }
        return if (supportedLanguage) deviceLanguage else LanguageType.ENGLISH.languageCode
    }

    private fun updateResources(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // The non-null assertion throws if the context has no resources.
        val configuration: Configuration = activityContext.resources?.configuration!!
        configuration.setLocale(locale)
        // Layout direction follows the locale, so a right-to-left language also flips the layout
        // direction.
        configuration.setLayoutDirection(locale)
        activityContext.resources?.updateConfiguration(
            configuration, activityContext.resources?.displayMetrics
        )
    }
}
