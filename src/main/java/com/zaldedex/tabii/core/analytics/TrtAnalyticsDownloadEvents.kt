/*
 * Builds and logs Firebase Analytics events for download actions (pause, renew, single delete,
 * bulk delete) and for a plan upgrade. Each event is a single Bundle keyed by TrtAnalyticsParams
 * values. Every function is an extension on FirebaseAnalytics: the caller passes the event fields,
 * and the function fills the Bundle and calls logEvent once. Device brand, model, device id and a
 * session UUID are file-level properties, computed once and shared by every call. The OS version
 * and the default locale language are read again on each call. The functions need no particular
 * call order.
 */
package com.zaldedex.tabii.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.utils.DeviceUtils
import java.util.Locale
import java.util.UUID

// Shared device and session values attached to the analytics events.
private val deviceId = DeviceUtils.getDeviceId()
/**
 * Brand and model are sent by every event below, while deviceId above is sent only by
 * eventUpgradePackage.
 */
private val deviceBrand = DeviceUtils.getDeviceBrand()
private val deviceModel = DeviceUtils.getDeviceModelName()
/**
 * A new random UUID for each process run. It is created together with the other file-level
 * properties on first use, so every upgrade event in one run carries the same session id; only
 * eventUpgradePackage sends it.
 */
private val sessionID = UUID.randomUUID().toString()

/**
 * Takes the episode number as a String and parses it when filling the Bundle, so the caller must
 * pass digits only.
 */
fun FirebaseAnalytics.pauseDownloadEvent(
    contentType: String,
    contentEpisodeNumber: String,
    contentGenre: String,
    contentId: String,
    contentName: String,
    contentPath: String,
    contentSeasonNumber: String,
    contentShowId: String,
    contentShowName: String,
    deviceCategory: String,
    platform: String,
    selectedLanguage: String,
    locale: String,
    isKidsProfile: Boolean,
    profileId: String?,
    profileName: String,
    gender: String,
    userId: String
) {
    // apply fills the new Bundle before logEvent receives it, so every parameter is in place when
    // the event is sent.
    logEvent(TrtAnalyticsParams.PAUSE_DOWNLOAD.value, Bundle().apply {
        putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType.getContentCategory())
        // toInt() throws NumberFormatException on non-numeric text. For example, "3" becomes 3,
        // but "3a" aborts the function before logEvent runs, so nothing is logged.
        putInt(TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value, contentEpisodeNumber.toInt())
        putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
        putString(TrtAnalyticsParams.CONTENT_ID.value, contentId)
        putString(TrtAnalyticsParams.CONTENT_NAME.value, contentName)
        putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
        // The season number is stored as a String here, while the episode number above is stored
        // as an Int.
        putString(TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value, contentSeasonNumber)
        putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, contentShowId)
        putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, contentShowName)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        // The operating system name is a fixed value, and the OS version is fetched from
        // DeviceUtils on every call rather than cached like brand and model.
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        // Joins the current default locale's language with the caller's locale using a hyphen. For
        // example, default language "tr" and locale "TR" give "tr-TR".
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            Locale.getDefault().language + "-" + locale
        )
        putBoolean(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile)
        // When profileId is null, the PROFILE_ID key is left out of the Bundle entirely rather
        // than stored as null.
        profileId?.let {
            putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        }
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.GENDER.value, gender)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
    })
}

/**
 * Sends the same parameters as pauseDownloadEvent, but episode and season arrive as Int and are
 * stored with putInt, so no parsing can fail here.
 */
fun FirebaseAnalytics.renewDownloadEvent(
    contentType: String,
    contentEpisodeNumber: Int,
    contentGenre: String,
    contentId: String,
    contentName: String,
    contentPath: String,
    contentSeasonNumber: Int,
    contentShowId: String,
    contentShowName: String,
    deviceCategory: String,
    platform: String,
    selectedLanguage: String,
    locale: String,
    isKidsProfile: Boolean,
    profileId: String?,
    profileName: String,
    gender: String,
    userId: String
) {
    logEvent(TrtAnalyticsParams.RENEW_DOWNLOAD.value, Bundle().apply {
        putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType.getContentCategory())
        putInt(TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value, contentEpisodeNumber)
        putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
        putString(TrtAnalyticsParams.CONTENT_ID.value, contentId)
        putString(TrtAnalyticsParams.CONTENT_NAME.value, contentName)
        putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
        putInt(TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value, contentSeasonNumber)
        putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, contentShowId)
        putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, contentShowName)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            Locale.getDefault().language + "-" + locale
        )
        putBoolean(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile)
        profileId?.let {
            putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        }
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.GENDER.value, gender)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
    })
}

/**
 * Sends content id, category, genre, path and show name, but no episode, season or content name.
 * It then adds the same device and profile fields as the other download events.
 */
fun FirebaseAnalytics.deleteDownloadEvent(
    contentType: String,
    contentGenre: String,
    contentPath: String,
    contentId: String,
    contentShowName: String,
    deviceCategory: String,
    platform: String,
    selectedLanguage: String,
    locale: String,
    isKidsProfile: Boolean,
    profileId: String?,
    profileName: String,
    gender: String,
    userId: String
) {
    logEvent(TrtAnalyticsParams.DELETE_FROM_DOWNLOADS.value, Bundle().apply {
        putString(TrtAnalyticsParams.CONTENT_ID.value, contentId)
        putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType.getContentCategory())
        putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
        putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
        putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, contentShowName)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            Locale.getDefault().language + "-" + locale
        )
        putBoolean(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile)
        profileId?.let {
            putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        }
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.GENDER.value, gender)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
    })
}

/**
 * Records a bulk delete. The items arrive already serialized in itemsJson and are stored
 * unchanged, with itemCount beside them. Nothing here checks that the count matches the items, and
 * no per-item content fields are added.
 */
fun FirebaseAnalytics.deleteMultipleDownloadsEvent(
    itemsJson: String,
    itemCount: Int,
    deviceCategory: String,
    platform: String,
    selectedLanguage: String,
    locale: String,
    isKidsProfile: Boolean,
    profileId: String?,
    profileName: String,
    gender: String,
    userId: String
) {
    // Only the item string and count describe the content; everything after them is the shared
    // device and profile block.
    logEvent(TrtAnalyticsParams.DELETE_ALL_FROM_DOWNLOADS.value, Bundle().apply {
        putString(TrtAnalyticsParams.ITEMS.value, itemsJson)
        putInt(TrtAnalyticsParams.COUNT_ITEM.value, itemCount)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            Locale.getDefault().language + "-" + locale
        )
        putBoolean(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile)
        profileId?.let {
            putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        }
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.GENDER.value, gender)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
    })
}

/**
 * Logs an upgrade with old and new plan, price, currency and promotion data, plus the session id
 * and device id that the download events do not send. Most parameters are nullable and are put
 * even when null, so those keys exist with null values. isKidsProfile defaults to false.
 */
fun FirebaseAnalytics.eventUpgradePackage(
    oldPlan: String,
    newPlan: String?,
    paymentMethod: String?,
    subscriptionPeriod: String?,
    currentPackage: String?,
    newPrice: Float,
    newCurrency: String?,
    success: Boolean,
    applyPromotion: Boolean,
    promotionCode: String?,
    country: String?,
    locale: String,
    isKidsProfile: Boolean = false,
    profileId: String?,
    profileName: String?,
    gender: String?,
    userId: String?,
    platform: String?,
    profileLanguage: String?,
    deviceCategory: String
) {
    // Both plan names are derived inside the apply block before any parameter is put.
    logEvent(TrtAnalyticsParams.UPGRADE.value, Bundle().apply {
        // Keeps the text before the first hyphen: "gold-monthly" gives "gold", a plan with no
        // hyphen is kept whole, and a null newPlan leaves subscriptionPlan null. split always
        // returns at least one element, so get(0) cannot go out of range.
        val subscriptionPlan = newPlan?.split("-")?.get(0)
        // oldPlan is non-null, so the same split runs without safe calls; "basic-yearly" gives
        // "basic".
        val oldPlanName = oldPlan.split("-")[0]

        putString(TrtAnalyticsParams.OLD_PLAN.value, oldPlanName)
        putString(TrtAnalyticsParams.SUBSCRIPTION_PLAN.value, subscriptionPlan)
        putString(TrtAnalyticsParams.PAYMENT_TYPE.value, paymentMethod)
        putString(TrtAnalyticsParams.PACKAGE.value, currentPackage)
        putString(TrtAnalyticsParams.SUBSCRIPTION_PERIOD.value, subscriptionPeriod)
        // The price is stored as a Float under VALUE, with its currency string next to it.
        putFloat(TrtAnalyticsParams.VALUE.value, newPrice)
        putString(TrtAnalyticsParams.CURRENCY.value, newCurrency)
        putBoolean(TrtAnalyticsParams.SUCCESS.value, success)
        putBoolean(TrtAnalyticsParams.APPLY_PROMOTION.value, applyPromotion)
        putString(TrtAnalyticsParams.PROMOTION_CODE.value, promotionCode)
        putString(TrtAnalyticsParams.COUNTRY.value, country)
        putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
        // profileId is put directly, so a null id is stored as a null value under PROFILE_ID. The
        // download events skip the key instead.
        putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        // Built the same way as in the download events, from the default locale language and the
        // caller's locale.
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            Locale.getDefault().language + "-" + locale
        )
        // isKid() turns the Boolean into an Int for this event, while the download events store
        // the flag with putBoolean.
        putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
        putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        // platform is nullable here, unlike in the download events, and a null is stored as is.
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.GENDER.value, gender)
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        // As in the other events, the OS version is read on each call.
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        // SELECTED_LANGUAGE is filled from profileLanguage, because this function has no
        // selectedLanguage parameter.
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, profileLanguage)
    })
}
