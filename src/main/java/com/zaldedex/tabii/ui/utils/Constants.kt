/*
 * Holds language display names, a marker string for when no language is chosen, and the system
 * WebView package name.
 */
package com.zaldedex.tabii.ui.utils

object Constants {
    const val TURKISH = "Türkçe"
    const val ENGLISH = "English"
    const val SPANISH = "Español"
    const val ARABIC = "عربى"
    const val URDU = "اردو"

    const val NO_LANGUAGE_SELECTION = "LANGUAGE_NOT_FOUND"

    const val WEBVIEW_PACKAGE_NAME = "com.google.android.webview"
}
