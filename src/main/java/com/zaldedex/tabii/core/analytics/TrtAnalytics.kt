/*
 * Gathers the Firebase, AppsFlyer and Insider analytics entry points and the device language into
 * one object built from a context.
 */
package com.zaldedex.tabii.core.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.useinsider.insider.Insider
import java.util.Locale

/**
 * Every property is resolved once, when the object is built, so the upper-cased default language
 * does not follow later locale changes.
 */
class TrtAnalytics(val context: Context) {

    // -----------------------------------------------------------------------------------------------------------------
    // Analytics Utils
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val appsFlyerAnalytics = AppsFlyerLib.getInstance()
    val insiderAnalytics = Insider.Instance
    // -----------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------
    // System Utils
    val locale = Locale.getDefault().language.uppercase()
    // -----------------------------------------------------------------------------------------------------------------

}
