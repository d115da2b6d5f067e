/*
 * Gives the language code of the system configuration's primary locale, read again on every
 * access.
 */
package com.zaldedex.tabii.data.utils

import android.content.res.Resources

object DeviceManager {

    val language: String
        get() = deviceLanguage

    private val deviceLanguage
        get() = Resources.getSystem().configuration.locales[0].language

}
