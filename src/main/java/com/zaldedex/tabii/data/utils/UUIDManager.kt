package com.zaldedex.tabii.data.utils

import android.content.Context
import android.provider.Settings
import java.util.UUID
import javax.inject.Inject

/**
 * Keeps one id per install for the x-uid header: made once from the device's ANDROID_ID (a random
 * UUID when there is none) and stored in NativeCookie.
 */
class UUIDManager @Inject constructor(private val nativeCookie: NativeCookie) {

    fun getDeviceSecureId(context: Context): String {
        val stored = nativeCookie.getString(NativeCookie.KEY_DEVICE_ID, "")
        if (!stored.isNullOrEmpty()) return stored
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val uuid = if (androidId.isNullOrEmpty()) UUID.randomUUID() else UUID.nameUUIDFromBytes(androidId.toByteArray())
        nativeCookie.putString(NativeCookie.KEY_DEVICE_ID, uuid.toString())
        return uuid.toString()
    }
}
