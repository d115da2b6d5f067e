/*
 * Gathers device, display, locale, network, battery and app-version details into one mutable
 * record; every field, including battery level and root status, is kept as a String, so callers
 * must format and parse values themselves.
 */
package com.zaldedex.tabii.data.local.model

data class DeviceInfo (
    var deviceID: String,
    var deviceModel: String,
    var deviceName: String,
    var deviceOsVersion: String,
    var deviceOsName: String,
    var deviceBrand: String,
    var deviceResolution: String,
    var deviceOrientation: String,
    var deviceTimezone: String,
    var deviceLanguage: String,
    var deviceNetWork: String,
    var batteryLevel: String,
    var country: String,
    var isDeviceRoot: String,
    var deviceType: String,
    var versionCode: String
)
