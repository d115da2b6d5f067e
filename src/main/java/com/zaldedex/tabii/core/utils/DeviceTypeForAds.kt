/*
 * Same strings as DeviceType, but the phone constant is named PHONE.
 */
package com.zaldedex.tabii.core.utils

enum class DeviceTypeForAds(val type:String) {
    PHONE("AndroidPhone"),
    TABLET("AndroidTablet"),
    TV("AndroidTV")
}
