/*
 * Reports whether a given social login type is configured, from the current LocalConfig in the
 * DataStore. Each check suspends until the data flow's first value arrives, then scans
 * socialLoginListList for an entry with that socialType. Any match gives true, so duplicates don't
 * matter and an empty list gives false. Nothing is cached, so every call reads the stored config
 * afresh.
 */
package com.zaldedex.tabii.data.utils

import androidx.datastore.core.DataStore
import com.zaldedex.tabii.data.LocalConfig
import com.zaldedex.tabii.data.SocialType
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ConfigUtils @Inject constructor(private val localConfigDataStore: DataStore<LocalConfig>) {

    suspend fun hasFacebook(): Boolean {
        return localConfigDataStore.data.first().socialLoginListList.find { it.socialType == SocialType.FACEBOOK } != null
    }

    suspend fun hasApple(): Boolean {
        return localConfigDataStore.data.first().socialLoginListList.find { it.socialType == SocialType.APPLE } != null
    }

    suspend fun hasGoogle(): Boolean {
        return localConfigDataStore.data.first().socialLoginListList.find { it.socialType == SocialType.GOOGLE } != null
    }

    suspend fun hasHuawei(): Boolean {
        return localConfigDataStore.data.first().socialLoginListList.find { it.socialType == SocialType.HUAWEI } != null
    }
}
