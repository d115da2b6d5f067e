/*
 * Holds a fixed lookup from API result codes to string resource ids, filled once when the
 * singleton is first used and read through getApiMessage.
 */
package com.zaldedex.tabii.android.mobile.utils

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.core.enums.ApiCodes

/**
 * Keeps mapping of all API messages as [Int] String ids.
 * Keys are [ApiCodes].
 */
object ApiMessageManager {
    /**
     * Mutable only so init can fill it; it is private, so nothing outside this object writes to
     * it, and only getApiMessage reads it.
     */
    private val errorMessageMap = mutableMapOf<ApiCodes, Int>()

    /**
     * Runs once, on first access to the object, so every lookup sees the full table. A new code
     * needs its own line here; codes without one get null.
     */
    init {
        errorMessageMap[ApiCodes.ALREADY_EXIST] = R.string.register_already_exist
        errorMessageMap[ApiCodes.LOGIN_ERROR] = R.string.login_info_incorrect
        errorMessageMap[ApiCodes.VALIDATION_ERROR] = R.string.validation_error
        errorMessageMap[ApiCodes.HEADER_VALIDATION_ERROR] = R.string.header_validation_error
        errorMessageMap[ApiCodes.EXTERNAL_SERVICE_ERROR] = R.string.external_service_error
        errorMessageMap[ApiCodes.PROFILE_NOT_FOUND] = R.string.profile_not_found
        errorMessageMap[ApiCodes.INTERNAL_SERVICE_ERROR] = R.string.internal_service_error
        errorMessageMap[ApiCodes.AUTHORIZATION_ERROR] = R.string.authorization_error
        errorMessageMap[ApiCodes.ALL_PROFILES_CAN_NOT_BE_KID] =
            R.string.all_profiles_can_not_be_kid
        errorMessageMap[ApiCodes.WELCOME_PAGE_NOT_FOUND] = R.string.welcome_page_not_found
        errorMessageMap[ApiCodes.HOME_PAGE_NOT_FOUND] = R.string.home_page_not_found
        errorMessageMap[ApiCodes.PLATFORM_HEADER_NOT_FOUND] = R.string.platform_header_not_found
        errorMessageMap[ApiCodes.DYNAMIC_PAGE_NOT_FOUND] = R.string.dynamic_page_not_found
        errorMessageMap[ApiCodes.MENU_NOT_FOUND] = R.string.menu_not_found
        errorMessageMap[ApiCodes.SIMILAR_PAGE_NOT_FOUND] = R.string.similar_page_not_found
        errorMessageMap[ApiCodes.SHOW_NOT_FOUND] = R.string.show_not_found
        errorMessageMap[ApiCodes.RESOURCE_NOT_FOUND] = R.string.resource_not_found
        errorMessageMap[ApiCodes.PERSON_NOT_FOUND] = R.string.person_not_found
        errorMessageMap[ApiCodes.INVALID_SESSION] = R.string.invalid_session
        errorMessageMap[ApiCodes.SUBSCRIPTION_PACKAGE_NOT_FOUND] =
            R.string.subscription_package_not_found
    }

    /**
     * Returns null for any ApiCodes entry not registered in init, so callers must supply their own
     * fallback text.
     */
    fun getApiMessage(apiCode: ApiCodes): Int? {
        return errorMessageMap[apiCode]
    }
}
