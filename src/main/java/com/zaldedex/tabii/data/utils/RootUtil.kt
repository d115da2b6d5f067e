package com.zaldedex.tabii.data.utils

import android.os.Build
import java.io.File

/**
 * Reports whether the device looks rooted: a test-keys build or an su binary in a usual place.
 */
object RootUtil {

    private val suPaths = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/data/local/su", "/su/bin/su"
    )

    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
