/*
 * Lowercase device names for analytics, chosen by getDeviceTypeForAnalytics.
 */
package com.zaldedex.tabii.core.utils

enum class DeviceTypeForAnalytics(val type:String) {
    MOBILE("mobile"),
    TABLET("tablet"),
    TV("android_tv")
}
