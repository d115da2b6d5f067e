/*
 * One SharedPreferences instance and one editor are created at construction, and every setter
 * reuses them. Each put or remove stages a single change and commits it at once, so a get right
 * after it sees the new value. Getters return the given default when the key is absent.
 */
package com.zaldedex.tabii.data.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Key-value storage for the app backed by the default SharedPreferences,
 * with typed setters and getters
 */
class NativeCookie @Inject constructor (@ApplicationContext appContext: Context) {

    /**
     * The editor is shared by all setters, and each one commits right away, so no staged change is
     * left pending between calls.
     */
    private var editor: SharedPreferences.Editor
    private var pref: SharedPreferences

    init {
        pref = PreferenceManager.getDefaultSharedPreferences(appContext)
        editor = pref.edit()
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        // commit writes synchronously before it returns, unlike apply, and the boolean it returns
        // is not checked here.
        editor.commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value)
        editor.commit()
    }

    fun putFloat(key: String, value: Float) {
        editor.putFloat(key, value)
        editor.commit()
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
        editor.commit()
    }

    /**
     * Removing a key that is not there leaves the storage unchanged, and later gets return their
     * default.
     */
    fun removeKey(key: String) {
        editor.remove(key)
        editor.commit()
    }


    fun getInt(key: String, defaultVal: Int): Int {
        return pref.getInt(key, defaultVal)
    }

    fun getBoolean(key: String, defaultVal: Boolean): Boolean {
        return pref.getBoolean(key, defaultVal)
    }

    /**
     * The return type is nullable, but putString only stores non-null values and an absent key
     * yields defaultVal.
     */
    fun getString(key: String, defaultVal: String): String? {
        return pref.getString(key, defaultVal)
    }

    fun getFloat(key: String, defaultVal: Float): Float {
        return pref.getFloat(key, defaultVal)
    }

    /**
     * Reading a key with another type throws ClassCastException, for example getLong on a key
     * written by putInt.
     */
    fun getLong(key: String, defaultVal: Long): Long {
        return pref.getLong(key, defaultVal)
    }

    companion object {
        val KEY_DEVICE_ID = "KEY_DEVICE_ID"
    }

}
