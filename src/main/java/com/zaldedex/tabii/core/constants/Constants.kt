package com.zaldedex.tabii.core.constants

object Constants {
    /**
     * The device id sent as x-uid; analytics events send it as the session id.
     */
    var UUID: String = ""

    /**
     * Set when the profile selection screen is opened from the menu.
     */
    var IS_FROM_MENU: Boolean = false

    const val PROFILE_MANAGEMENT_REQUEST_KEY = "profile_management_request_key"
    const val IS_REFRESH_DATA_KEY = "is_refresh_data_key"
}
