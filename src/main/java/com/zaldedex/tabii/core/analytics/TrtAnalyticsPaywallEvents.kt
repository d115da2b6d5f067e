/*
 * Builds and sends analytics events for content downloads, session start and the subscription
 * paywall flow through two SDKs. The Insider functions tag an event, attach parameters to it and
 * finish with build(). The FirebaseAnalytics functions fill a Bundle and hand it to logEvent.
 * Device brand and model are read once at file level and shared by all four Firebase events, which
 * also each add the OS name, the OS version and a language tag rebuilt on every call. Kids-profile
 * flags are sent as 1 or 0 through isKid.
 */
package com.zaldedex.tabii.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.extention.secondsToHoursMinutes
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.useinsider.insider.Insider
import java.util.Locale

/**
 * Top-level property initialised once, when this file's facade class first loads, so brand and
 * model stay fixed for the whole process; lowercasing makes, for example, a brand of "Samsung" go
 * out as "samsung".
 */
private val deviceBrand = DeviceUtils.getDeviceBrand().lowercase()
private val deviceModel = DeviceUtils.getDeviceModelName().lowercase()

/**
 * Sends a download event. Season and episode numbers are attached only when the content type is
 * not the single-video type, and each only when it is non-null. The show id is picked by content
 * type.
 */
fun Insider.eventDownload(
    contentId: String?,
    contentDuration: Int,
    contentEpisodeNumber: Int?,
    contentGenre: String? = null,
    contentName: String?,
    contentSeasonNumber: Int?,
    contentType: String?,
    showName: String?,
    showId: String?,
) {
    // Parameters are attached inside apply on the event returned by tagEvent, and build() runs
    // last, so every parameter must be added before that final call.
    tagEvent(TrtAnalyticsParams.INSIDER_DOWNLOAD.value).apply {
        addParameterWithString(
            TrtAnalyticsParams.SHOW_NAME.value,
            showName
        )
        // A single video has no season or episode, so both numbers are skipped for it even when
        // the caller passes them.
        if (contentType != ContentType.SINGLEVIDEO.type) {
            contentSeasonNumber?.let {
                addParameterWithInt(
                    TrtAnalyticsParams.SEASON_NUMBER.value,
                    it
                )
            }
            contentEpisodeNumber?.let {
                addParameterWithInt(
                    TrtAnalyticsParams.EPISODE_NUMBER.value,
                    it
                )
            }
        }
        addParameterWithString(
            TrtAnalyticsParams.SHOW_GENRE.value,
            contentGenre
        )
        addParameterWithString(
            TrtAnalyticsParams.VIDEO_DURATION.value,
            contentDuration.secondsToHoursMinutes()
        )
        // For series and episode types the show id is the parent showId, otherwise the content's
        // own id. For example, an episode with showId "s1" and contentId "c9" sends "s1" here and
        // "c9" as the video id below.
        addParameterWithString(
            TrtAnalyticsParams.SHOW_ID.value,
            if (contentType == ContentType.SERIES.type || contentType == ContentType.EPISODE.type) showId else contentId
        )
        addParameterWithString(
            TrtAnalyticsParams.VIDEO_NAME.value,
            contentName
        )
        addParameterWithString(
            TrtAnalyticsParams.VIDEO_ID.value,
            contentId
        )
        // The hour value gets ":00" appended, so a returned value of 14 is sent as "14:00".
        addParameterWithString(
            TrtAnalyticsParams.HOURS_OF_DAY.value,
            "${DeviceUtils.getCurrentTime()}:00"
        )

        addParameterWithString(
            TrtAnalyticsParams.DAYS_OF_WEEK.value,
            DeviceUtils.getCurrentDay()
        )
        // A null contentType short-circuits to a null category instead of calling
        // getContentCategory.
        addParameterWithString(
            TrtAnalyticsParams.SHOW_CATEGORY.value,
            contentType?.getContentCategory()
        )
        build()
    }
}

/**
 * The session start event carries no parameters, so build() is called straight on the tagged
 * event.
 */
fun Insider.eventSessionStart() {
    tagEvent(TrtAnalyticsParams.INSIDER_SESSION_START.value).build()
}

/**
 * Logs the plan-selection event under a custom name. Its Bundle mixes the chosen plan with user,
 * profile and device context. Nullable strings such as userId and platform are put even when null,
 * as null mappings.
 */
fun FirebaseAnalytics.eventSelectPlan(
    subscriptionType: String,
    buttonText: String,
    subscriptionPlan: String,
    subscriptionPeriod: String,
    oldPlan: String,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    locale: String,
    deviceCategory: String,
    selectedLanguage: String?,
) {
    val params = Bundle().apply {
        putString(
            TrtAnalyticsParams.SUBSCRIPTION_TYPE.value,
            subscriptionType
        )
        putString(
            TrtAnalyticsParams.BUTTON_NAME.value.lowercase(),
            buttonText
        ) // the button key is sent in lowercase

        putString(
            TrtAnalyticsParams.SUBSCRIPTION_PLAN.value,
            subscriptionPlan
        )
        putString(
            TrtAnalyticsParams.SUBSCRIPTION_PERIOD.value,
            subscriptionPeriod
        )
        putString(
            TrtAnalyticsParams.OLD_PLAN.value,
            oldPlan
        )
        putString(
            TrtAnalyticsParams.USER_ID.value,
            userId,
        )
        putString(
            TrtAnalyticsParams.PROFILE_ID.value,
            profileId
        )
        // isKidsProfile defaults to false, so a caller that omits it reports 0.
        putInt(
            TrtAnalyticsParams.IS_KIDS_PROFILE.value,
            isKidsProfile.isKid()
        )
        putString(
            TrtAnalyticsParams.SELECTED_LANGUAGE.value,
            selectedLanguage
        )
        // The language tag joins the device's default language with the caller's locale, for
        // example "tr" and "TR" give "tr-TR". Locale.getDefault() is read on every call, so a
        // language change at runtime shows up in the next event, while brand and model do not
        // change.
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            "${Locale.getDefault().language}-${locale}"
        )
        putString(
            TrtAnalyticsParams.DEVICE_CATEGORY.value,
            deviceCategory
        )
        putString(
            TrtAnalyticsParams.DEVICE_BRAND.value,
            deviceBrand
        )
        putString(
            TrtAnalyticsParams.DEVICE_MODEL.value,
            deviceModel
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM.value,
            "android"
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
            DeviceUtils.getOsVersion()
        )
        putString(
            TrtAnalyticsParams.PLATFORM.value,
            platform
        )
    }

    this.logEvent(TrtAnalyticsParams.SELECT_PLAN.value, params)
}

/**
 * Uses Firebase's predefined ADD_TO_CART event and its standard currency, value and items
 * parameters, so the package is reported as an ecommerce item alongside the same custom plan and
 * device fields as eventSelectPlan.
 */
fun FirebaseAnalytics.eventAddToCart(
    subscriptionType: String,
    buttonText: String,
    subscriptionPlan: String,
    subscriptionPeriod: String,
    oldPlan: String,
    packageId: String,
    packageCurrency: String,
    packageName: String,
    packagePrice: Double?,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    locale: String,
    deviceCategory: String,
    selectedLanguage: String?,
) {
    // Item description built first: id and name always, price only when known, so a null price
    // leaves PRICE absent rather than sending zero.
    val item = Bundle().apply {
        putString(
            FirebaseAnalytics.Param.ITEM_ID,
            packageId
        )
        putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            packageName
        )
        if (packagePrice != null) {
            putDouble(FirebaseAnalytics.Param.PRICE, packagePrice)
        }
    }

    // Bundle(item) copies item's mappings into a new Bundle before quantity 1 is added, so this
    // copy, not item, is the one that goes into the items array.
    val items = Bundle(item).apply {
        putLong(
            FirebaseAnalytics.Param.QUANTITY,
            1L
        )
    }

    val params = Bundle().apply {
        putString(
            FirebaseAnalytics.Param.CURRENCY,
            packageCurrency
        )
        // VALUE follows the same rule as the item's PRICE: a price of 49.99 appears in both
        // places, while a null price leaves both out and only the currency is sent.
        if (packagePrice != null) {
            putDouble(FirebaseAnalytics.Param.VALUE, packagePrice)
        }
        putString(
            TrtAnalyticsParams.BUTTON_NAME.value.lowercase(),
            buttonText
        ) // the button key is sent in lowercase
        putString(
            TrtAnalyticsParams.SUBSCRIPTION_TYPE.value,
            subscriptionType
        )
        putString(
            TrtAnalyticsParams.SUBSCRIPTION_PLAN.value,
            subscriptionPlan
        )
        putString(
            TrtAnalyticsParams.SUBSCRIPTION_PERIOD.value,
            subscriptionPeriod
        )
        putString(
            TrtAnalyticsParams.OLD_PLAN.value,
            oldPlan
        )
        // The items array always holds exactly one Bundle, since one package is added per call.
        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(items))
        putString(
            TrtAnalyticsParams.USER_ID.value,
            userId,
        )
        putString(
            TrtAnalyticsParams.PROFILE_ID.value,
            profileId
        )
        putInt(
            TrtAnalyticsParams.IS_KIDS_PROFILE.value,
            isKidsProfile.isKid()
        )
        putString(
            TrtAnalyticsParams.SELECTED_LANGUAGE.value,
            selectedLanguage
        )
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            "${Locale.getDefault().language}-${locale}"
        )
        putString(
            TrtAnalyticsParams.DEVICE_CATEGORY.value,
            deviceCategory
        )
        putString(
            TrtAnalyticsParams.DEVICE_BRAND.value,
            deviceBrand
        )
        putString(
            TrtAnalyticsParams.DEVICE_MODEL.value,
            deviceModel
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM.value,
            "android"
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
            DeviceUtils.getOsVersion()
        )
        putString(
            TrtAnalyticsParams.PLATFORM.value,
            platform
        )
        // packageName is sent twice: as ITEM_NAME inside the item and again as the custom PACKAGE
        // parameter at event level.
        putString(
            TrtAnalyticsParams.PACKAGE.value,
            packageName
        )
    }

    this.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params)
}


/**
 * Logs a paywall view. Most profile fields default to null, so callers without a selected profile
 * can omit them. Screen name and device context are always included.
 */
fun FirebaseAnalytics.eventPaywallView(
    deviceCategory: String?,
    gender: String? = null,
    isKidsProfile: Boolean = false,
    locale: String,
    profileId: String? = null,
    profileName: String? = null,
    platform: String?,
    selectedLanguage: String? = null,
    screenName: String?,
    userId: String? = null
) {
    val params = Bundle().apply {
        putString(
            TrtAnalyticsParams.SCREEN_NAME.value,
            screenName,
        )
        putString(
            TrtAnalyticsParams.DEVICE_BRAND.value,
            deviceBrand
        )
        putString(
            TrtAnalyticsParams.DEVICE_MODEL.value,
            deviceModel
        )
        putString(
            TrtAnalyticsParams.DEVICE_CATEGORY.value,
            deviceCategory
        )
        putString(
            TrtAnalyticsParams.PLATFORM.value,
            platform
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM.value,
            "android"
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
            DeviceUtils.getOsVersion()
        )
        putString(
            TrtAnalyticsParams.SELECTED_LANGUAGE.value,
            selectedLanguage
        )
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            "${Locale.getDefault().language}-${locale}"
        )
        putInt(
            TrtAnalyticsParams.IS_KIDS_PROFILE.value,
            isKidsProfile.isKid()
        )
        putString(
            TrtAnalyticsParams.PROFILE_ID.value,
            profileId
        )
        putString(
            TrtAnalyticsParams.PROFILE_NAME.value,
            profileName
        )
        // Gender is added only when non-null, unlike the profile id, profile name and user id,
        // which are put even when null.
        gender?.let {
            putString(
                TrtAnalyticsParams.GENDER.value,
                it
            )
        }
        putString(
            TrtAnalyticsParams.USER_ID.value,
            userId
        )

    }
    this.logEvent(TrtAnalyticsParams.PaywallView.value, params)
}

/**
 * Logs a subscription cancellation with the plan and period being cancelled plus the same screen,
 * device, language and profile fields as eventPaywallView. Gender is required in the signature but
 * still nullable.
 */
fun FirebaseAnalytics.eventCancel(
    subscriptionPlan: String,
    subscriptionPeriod: String,
    deviceCategory: String?,
    gender: String?,
    locale: String,
    platform: String?,
    screenName: String?,
    userId: String?,
    isKidsProfile: Boolean = false,
    selectedLanguage: String? = null,
    profileId: String? = null,
    profileName: String? = null
) {
    val params = Bundle().apply {
        putString(
            TrtAnalyticsParams.SUBSCRIPTION_PLAN.value,
            subscriptionPlan
        )
        putString(
            TrtAnalyticsParams.SUBSCRIPTION_PERIOD.value,
            subscriptionPeriod
        )
        putString(
            TrtAnalyticsParams.SCREEN_NAME.value,
            screenName
        )
        putString(
            TrtAnalyticsParams.DEVICE_BRAND.value,
            deviceBrand
        )
        putString(
            TrtAnalyticsParams.DEVICE_MODEL.value,
            deviceModel
        )
        putString(
            TrtAnalyticsParams.DEVICE_CATEGORY.value,
            deviceCategory
        )
        putString(
            TrtAnalyticsParams.PLATFORM.value,
            platform
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM.value,
            "android"
        )
        putString(
            TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
            DeviceUtils.getOsVersion()
        )
        putString(
            TrtAnalyticsParams.LANGUAGE.value,
            "${Locale.getDefault().language}-${locale}",
        )
        // As in eventPaywallView, a null gender leaves the key out of the Bundle entirely.
        gender?.let {
            putString(
                TrtAnalyticsParams.GENDER.value,
                it
            )
        }
        putString(
            TrtAnalyticsParams.USER_ID.value,
            userId
        )
        putString(
            TrtAnalyticsParams.SELECTED_LANGUAGE.value,
            selectedLanguage
        )
        putString(
            TrtAnalyticsParams.PROFILE_NAME.value,
            profileName
        )
        putString(
            TrtAnalyticsParams.PROFILE_ID.value,
            profileId
        )
        putInt(
            TrtAnalyticsParams.IS_KIDS_PROFILE.value,
            isKidsProfile.isKid()
        )
    }
    // Sent under the custom CANCEL name rather than a predefined Firebase event.
    this.logEvent(TrtAnalyticsParams.CANCEL.value, params)
}

/**
 * Maps true to 1 and false to 0, so the kids flag can be stored with putInt as a number instead of
 * a Boolean.
 */
fun Boolean.isKid(): Int = if (this) 1 else 0
