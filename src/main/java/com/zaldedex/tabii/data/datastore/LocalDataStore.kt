/*
 * Declares app-wide storage: four typed DataStores, each written to its own file through its own
 * serializer, plus one Preferences DataStore and the keys used to read and write flags, token
 * expiry and settings in it. Each store is a delegated extension property on Context, so code
 * reaches it from any Context.
 */
package com.zaldedex.tabii.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.zaldedex.tabii.data.LocalAuth
import com.zaldedex.tabii.data.LocalConfig
import com.zaldedex.tabii.data.LocalMe
import com.zaldedex.tabii.data.LocalProfile
import com.zaldedex.tabii.data.serializer.LocalAuthSerializer
import com.zaldedex.tabii.data.serializer.LocalConfigSerializer
import com.zaldedex.tabii.data.serializer.LocalMeSerializer
import com.zaldedex.tabii.data.serializer.LocalProfileSerializer

/**
 * DataStore allows only one active instance per file in a process, so these delegates must stay
 * top-level and must not be declared again elsewhere for the same file.
 */
val Context.localConfigDataStore: DataStore<LocalConfig>
        by dataStore(
            fileName = "config.pb",
            serializer = LocalConfigSerializer
        )
val Context.localAuthDataStore: DataStore<LocalAuth>
        by dataStore(
            fileName = "auth.pb",
            serializer = LocalAuthSerializer
        )
val Context.localProfileDataStore: DataStore<LocalProfile>
        by dataStore(
            fileName = "profile.pb",
            serializer = LocalProfileSerializer
        )
val Context.localMeDataStore: DataStore<LocalMe>
        by dataStore(
            fileName = "me.pb",
            serializer = LocalMeSerializer
        )
val Context.preferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")

val APP_LANGUAGE = stringPreferencesKey("app_language")
val IS_FIRST_APP_LAUNCH = booleanPreferencesKey("is_first_app_launch")
val IS_FIRST_TIME_VISIT = booleanPreferencesKey("is_first_time_visit")
/**
 * The constant name and the stored key differ, so saved values are found under is_session, not
 * under the constant name.
 */
val IS_FIRST_SESSION = booleanPreferencesKey("is_session")

val EXP = longPreferencesKey("access_token_exp_time")

val IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
val IS_PROFILE_SELECTED = booleanPreferencesKey("is_profile_selected")

val CONFIG_CDN_URL = stringPreferencesKey("config_cdn_url")
val IMAGE_QUALITY = doublePreferencesKey("image_quality")

val EMAIL_VERIFY_TIME = stringPreferencesKey("email_verify_time")
