/*
 * Saves and reads live channel ids as strings in one private preferences file, under a key the
 * caller chooses.
 */
package com.zaldedex.tabii.data.utils

import android.content.Context
import android.content.SharedPreferences

val Context.preferences: SharedPreferences
    get() = getSharedPreferences("tabii_pref", Context.MODE_PRIVATE)

fun SharedPreferences.setLiveChannelId(key: String, id: String) =
    edit().putString(key, id).apply()

/**
 * Returns null when nothing is stored under the key.
 */
fun SharedPreferences.getLiveChannelId(key: String) = getString(key, null)
