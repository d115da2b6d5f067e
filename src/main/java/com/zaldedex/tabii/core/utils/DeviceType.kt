/*
 * Device classes returned by getDeviceType; DeviceTypeForAds uses the same strings.
 */
package com.zaldedex.tabii.core.utils

enum class DeviceType(val type:String) {
    MOBILE("AndroidPhone"),
    TABLET("AndroidTablet"),
    TV("AndroidTV")
}
