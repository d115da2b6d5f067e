package com.zaldedex.tabii.testing

import android.content.Context
import android.provider.Settings

/** What a real device has and Robolectric's lacks: the Android keystore and an ANDROID_ID. */
object TestDevice {
    fun prepare(context: Context) {
        DeviceKeyStore.install()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
    }
}
