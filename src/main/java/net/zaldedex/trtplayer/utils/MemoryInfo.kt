package net.zaldedex.trtplayer.utils

import android.app.ActivityManager
import android.content.Context

object MemoryInfo {

    /**
     * Heap the app may use, in bytes. Media buffers are allocated there, so load targets are a
     * share of it.
     */
    fun getTotalMemory(context: Context): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.memoryClass * 1024 * 1024
    }
}
