/*
 * Holds the app's default SharedPreferences; the field is null until init has been called with a
 * Context.
 */
package com.zaldedex.tabii.core.network.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object Sync {
    private var preferences: SharedPreferences?=null

    fun init(context:Context){
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }
}
