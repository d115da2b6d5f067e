/*
 * Reports which social sign-in providers are enabled by passing each check unchanged to the
 * injected ConfigUtils, with no caching or extra logic.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.data.utils.ConfigUtils
import javax.inject.Inject

class SocialLoginOptionsUseCase @Inject constructor(
    private val configUtils: ConfigUtils
) {
    suspend fun hasApple(): Boolean {
        return configUtils.hasApple()
    }

    suspend fun hasFacebook(): Boolean {
        return configUtils.hasFacebook()
    }

    suspend fun hasGoogle(): Boolean {
        return configUtils.hasGoogle()
    }

    suspend fun hasHuawei(): Boolean {
        return configUtils.hasHuawei()
    }
}
