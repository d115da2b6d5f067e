/*
 * Holds a device code, user code, verification URI, expiry and interval, each nullable.
 */
package com.zaldedex.tabii.data.remote.response.device

data class DeviceGenerateResponse(
    val deviceCode: String?,
    val expiresIn: Int?,
    val interval: Int?,
    val userCode: String?,
    val verificationUri: String?
)
