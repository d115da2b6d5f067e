/*
 * Carries one required, non-null device id as a request model.
 */
package com.zaldedex.tabii.data.requestdatamodel.device

data class DeviceIdRequest(
    var deviceId: String
)
