/*
 * Measures how many bytes this app uses on its storage volume, summing cache, app and data bytes
 * from StorageStatsManager. The totals are kept in fields of the instance, and getPackageSize
 * returns the latest sum.
 */
package com.zaldedex.tabii.core.utils

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class StorageInformation(internal var context: Context) {

    private var cacheSize: Long = 0
    private var dataSize: Long = 0
    private var apkSize: Long = 0
    private var packageSize: Long = 0

    @Throws(InterruptedException::class)
    fun getPackageSize(): Long {
        val pm = context.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            try {
                val storage =
                    context.packageManager.getApplicationInfo(context.packageName, 0).storageUuid
                val uid = pm.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                ).uid
                val storageStats = storageStatsManager.queryStatsForUid(
                    storage,
                    uid
                )
                cacheSize = storageStats.cacheBytes
                apkSize = storageStats.appBytes
                dataSize = storageStats.dataBytes
                // For example, 10 MB of cache, 40 MB of app bytes and 50 MB of data give 100 MB in
                // total.
                packageSize = cacheSize + apkSize + dataSize
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return packageSize
    }

}
