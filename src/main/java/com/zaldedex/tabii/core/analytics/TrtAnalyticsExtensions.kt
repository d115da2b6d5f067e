/*
 * Builds analytics events for welcome, login, registration, menu selection and my-list changes.
 * Each one goes into a fresh Bundle for FirebaseAnalytics or a HashMap for AppsFlyerLib, then to
 * that library's logEvent under a name from TrtAnalyticsParams. The device ID, brand, model and
 * session value are read once into file-level properties and shared by every call. The OS version
 * and the default locale's language are read again on each call. Login and register each have a
 * Firebase form and an AppsFlyer form, and the two carry different payloads.
 */
package com.zaldedex.tabii.core.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.utils.DeviceUtils
import java.util.HashMap
import java.util.Locale

/**
 * Top-level vals are initialized once, when this file's properties are first touched, so a device
 * value that changes later in the same process is not seen by any of these events.
 */
private val deviceId = DeviceUtils.getDeviceId()
private val timeZoneOffSecond = DeviceUtils.getSecond()
/**
 * Kotlin's lowercase() uses the invariant root locale, so a brand such as "Samsung" is sent as
 * "samsung" whatever the device language is.
 */
private val deviceBrand = DeviceUtils.getDeviceBrand().lowercase()
private val deviceModel = DeviceUtils.getDeviceModelName().lowercase()
private val deviceLanguage = DeviceUtils.getDeviceLanguage()
private val deviceName = DeviceUtils.getDeviceName()
/**
 * This is captured once, so every event in a process that sends SESSION_ID carries the same value.
 * Only the welcome, menu selection and my-list events put it in their bundles; login and register
 * do not.
 */
private val sessionID = Constants.UUID
/**
 * Sends device, platform and language context with no user or profile fields.
 */
fun FirebaseAnalytics.eventWelcomeView(
    platform: String?,
    correlationId: String?,
    locale: String,
    selectedLanguage: String? = "",
    deviceCategory: String
) {
    // A new Bundle is built on every call, so no parameters carry over from one event to the next.
    val bundle = Bundle()
    bundle.putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    // Joins the default locale's language with the caller's locale. For example, a default
    // language of "tr" and a locale of "TR" give "tr-TR". Every Firebase event here builds
    // LANGUAGE the same way, as does the AppsFlyer register map.
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    // The OS name is fixed text, while the version is fetched from DeviceUtils on each call rather
    // than cached like the device fields above.
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())

    this.logEvent(TrtAnalyticsParams.WELCOME.value, bundle)
}

/**
 * SUCCESS is written as 1 on every call, so this event has no way to record a failed login.
 * eventRegister, by contrast, takes the outcome as a parameter.
 */
fun FirebaseAnalytics.eventLogin(
    locale: String,
    platform: String?,
    loginType: String? = "email",
    isSocial: Boolean? = false,
    correlationId: String?,
    deviceCategory: String?,
    selectedLanguage: String?
) {
    val bundle = Bundle()
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    bundle.putString(TrtAnalyticsParams.LOGIN_TYPE.value, loginType)
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    // isSocial is nullable. Null and false both become 0 and only true becomes 1, stored as an int
    // rather than a boolean.
    if (isSocial == true)
        bundle.putInt(TrtAnalyticsParams.IS_SOCIAL.value, 1)
    else
        bundle.putInt(TrtAnalyticsParams.IS_SOCIAL.value, 0)
    bundle.putInt(
        TrtAnalyticsParams.SUCCESS.value, 1
    )
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    this.logEvent(TrtAnalyticsParams.LOGIN.value, bundle)
}

/**
 * The AppsFlyer login carries only SUCCESS, as Boolean true rather than the int 1 in the Firebase
 * login bundle. The two libraries therefore hold different value types under the same key name.
 */
fun AppsFlyerLib.eventLogin(context: Context) {
    val trackingEventData =
        hashMapOf<String, Any>(TrtAnalyticsParams.SUCCESS.value to true)
    logEvent(
        context,
        TrtAnalyticsParams.LOGIN.value,
        trackingEventData
    )
}

fun FirebaseAnalytics.eventRegister(
    isSuccess: Boolean,
    fullName: String?,
    gender: String?,
    locale: String,
    platform: String?,
    registerType: String? = "email",
    isSocial: Boolean? = false,
    correlationId: String?,
    birthdate: String?,
    deviceCategory: String?,
    selectedLanguage: String? = ""
) {
    val bundle = Bundle()
    // fullName is written twice, under FULL_NAME and PROFILE_NAME, so both keys always hold the
    // same value in this event.
    bundle.putString(TrtAnalyticsParams.FULL_NAME.value, fullName)
    bundle.putString(TrtAnalyticsParams.PROFILE_NAME.value, fullName)
    bundle.putString(TrtAnalyticsParams.GENDER.value, gender)
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    bundle.putString(TrtAnalyticsParams.REGISTER_TYPE.value, registerType)
    // The isSuccess flag becomes 1 for true and 0 for false.
    bundle.putInt(
        TrtAnalyticsParams.SUCCESS.value,
        if (isSuccess) 1 else 0
    )
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    // The birthdate key is left out entirely when null. Gender above is put even when null, and in
    // a Bundle a null string still counts as a present key.
    if (birthdate != null)
        bundle.putString(TrtAnalyticsParams.BIRTHDATE.value, birthdate)
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    // Same mapping as in eventLogin: only true gives 1, while null or false gives 0.
    if (isSocial == true)
        bundle.putInt(TrtAnalyticsParams.IS_SOCIAL.value, 1)
    else
        bundle.putInt(TrtAnalyticsParams.IS_SOCIAL.value, 0)
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    this.logEvent(TrtAnalyticsParams.REGISTER.value, bundle)
}

/**
 * Sends only gender, birthdate and language to AppsFlyer, none of the device, platform or identity
 * fields of the Firebase register event.
 */
fun AppsFlyerLib.eventRegister(context: Context, birthdate: String?, gender: String?, locale: String) {
    val trackingEventData = HashMap<String, Any>()
    // Only known profile values are sent
    if (gender != null)
        trackingEventData[TrtAnalyticsParams.GENDER.value] = gender
    if (birthdate != null)
        trackingEventData[TrtAnalyticsParams.BIRTHDATE.value] = birthdate
    trackingEventData[TrtAnalyticsParams.LANGUAGE.value] = Locale.getDefault().language + "-" + locale

    logEvent(
        context,
        TrtAnalyticsParams.REGISTER.value,
        trackingEventData
    )
}

/**
 * Combines menu details with profile, user and device context. isKidsProfile defaults to false
 * when the caller omits it.
 */
fun FirebaseAnalytics.eventMenuItemSelection(
    title: String?,
    menuType: String?,
    targetId: String?,
    isDefaultMenu: Boolean?,
    platform: String?,
    profileId: String?,
    userId: String?,
    isSocial: Boolean? = false,
    correlationId: String?,
    isKidsProfile: Boolean = false,
    selectedLanguage: String?,
    locale: String,
    deviceCategory: String
) {
    val bundle = Bundle()
    bundle.putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
    bundle.putString(TrtAnalyticsParams.MENU_NAME.value, title)
    bundle.putString(TrtAnalyticsParams.MENU_TYPE.value, menuType)
    bundle.putString(TrtAnalyticsParams.MENU_TARGET_ID.value, targetId)
    // When isDefaultMenu is null the key is omitted. Otherwise it is stored as a boolean, unlike
    // the int flags used for IS_SOCIAL and IS_KIDS_PROFILE.
    isDefaultMenu?.let { bundle.putBoolean(TrtAnalyticsParams.DEFAULT_MENU.value, it) }
    bundle.putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    // isKid() turns the flag into the int this key is stored as; the my-list events use the same
    // call.
    bundle.putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())

    this.logEvent(TrtAnalyticsParams.MENU_SELECTION.value, bundle)
}

/**
 * Records a show being added to the profile's list, along with its content metadata and the
 * profile and device context.
 */
fun FirebaseAnalytics.eventAddToMyList(
    locale: String,
    showId: String?,
    showName: String?,
    contentType: String?,
    contentGenre: String?,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    profileLanguage: String?,
    gender: String?,
    profileName: String?,
    contentPath: String?,
    correlationId: String?,
    deviceCategory: String
) {
    val bundle = Bundle()
    bundle.putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
    bundle.putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, showId)
    bundle.putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, showName)
    // The contentType parameter is stored under the CONTENT_CATEGORY key, so the argument name
    // differs from the key that reports show.
    bundle.putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType)
    bundle.putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
    bundle.putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    bundle.putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    bundle.putString(TrtAnalyticsParams.GENDER.value, gender)
    bundle.putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    bundle.putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    // The profile's language, not an app-wide selection, fills SELECTED_LANGUAGE here.
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, profileLanguage)
    this.logEvent(TrtAnalyticsParams.ADD_TO_MY_LIST.value, bundle)
}

/**
 * Builds exactly the same keys from the same parameters as eventAddToMyList and differs only in
 * the event name. A key added to one should be added to the other so the pair stays comparable.
 */
fun FirebaseAnalytics.eventRemoveFromMyList(
    locale: String,
    showId: String?,
    showName: String?,
    contentType: String?,
    contentGenre: String?,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    profileLanguage: String?,
    gender: String?,
    profileName: String?,
    contentPath: String?,
    correlationId: String?,
    deviceCategory: String
) {
    val bundle = Bundle()
    bundle.putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
    bundle.putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, showId)
    bundle.putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, showName)
    bundle.putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType)
    bundle.putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
    bundle.putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    // isKidsProfile defaults to false, so callers that omit it are reported with whatever int
    // isKid() gives for false.
    bundle.putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    bundle.putString(TrtAnalyticsParams.GENDER.value, gender)
    bundle.putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    bundle.putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, profileLanguage)
    this.logEvent(TrtAnalyticsParams.REMOVE_FROM_MY_LIST.value, bundle)
}
