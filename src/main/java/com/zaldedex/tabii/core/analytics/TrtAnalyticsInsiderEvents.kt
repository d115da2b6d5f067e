/*
 * Builds analytics events and sends them through three libraries. Firebase Analytics receives
 * bundles for purchase errors and downgrade dialogs, AppsFlyer receives first-visit and
 * first-session events, and Insider receives tagged events for playback, watchlist changes, search
 * and subscription screens. Each function extends the SDK object, so callers run it on their own
 * instance; parameter keys come from the TrtAnalyticsParams values. Device fields and the session
 * id are top-level values computed once and reused by every call. getContentCategory normalises
 * content types before they are sent to Insider as a category.
 */
package com.zaldedex.tabii.core.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams.*
import com.zaldedex.tabii.core.extention.secondsToHoursMinutes
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.useinsider.insider.Insider
import java.util.HashMap
import java.util.Locale

/**
 * Only the downgrade event sends this device id; the purchase-error event leaves it out.
 */
private val deviceId = DeviceUtils.getDeviceId()
/**
 * deviceBrand, deviceModel and sessionID are read once and shared by every event below.
 */
private val deviceBrand = DeviceUtils.getDeviceBrand().lowercase()
private val deviceModel = DeviceUtils.getDeviceModelName().lowercase()
private val sessionID = Constants.UUID

/**
 * Logs PURCHASE_ERROR with user, profile, language and device fields plus the error code. A null
 * string argument is stored as a null value under its key rather than being skipped. The kids flag
 * is stored as a boolean.
 */
fun FirebaseAnalytics.eventPurchaseError(
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    locale: String,
    deviceCategory: String,
    selectedLanguage: String?,
    profileName: String?,
    gender: String?,
    errorCode: String?
) {
    val bundle = Bundle()
    bundle.putString(USER_ID.value, userId)
    bundle.putString(PROFILE_ID.value, profileId)
    bundle.putBoolean(IS_KIDS_PROFILE.value, isKidsProfile)
    bundle.putString(SELECTED_LANGUAGE.value, selectedLanguage)
    // The device's default language is joined to the passed locale with a dash; for example, "en"
    // and "TR" give "en-TR".
    bundle.putString(LANGUAGE.value, "${Locale.getDefault().language}-$locale")
    bundle.putString(PROFILE_NAME.value, profileName)
    bundle.putString(GENDER.value, gender)
    bundle.putString(DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(DEVICE_BRAND.value, deviceBrand)
    bundle.putString(DEVICE_MODEL.value, deviceModel)
    bundle.putString(OPERATING_SYSTEM.value, "android")
    bundle.putString(OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    bundle.putString(PLATFORM.value, platform)
    bundle.putString(ERROR_CODE.value, errorCode)
    logEvent(PURCHASE_ERROR.value, bundle)
}


/**
 * Logs DOWNGRADE with the old and new plan, price, currency, promotion and country fields,
 * followed by the same profile and device fields as the purchase-error event. Several keys are
 * written more than once, and Bundle keeps only the last value written for a key.
 */
fun FirebaseAnalytics.eventDowngradeSecondDialogShown(
    subscriptionPlan: String?,
    subscriptionPeriod: String?,
    oldPlan: String,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    locale: String,
    deviceCategory: String,
    selectedLanguage: String?,
    paymentType: String?,
    currentPackage: String?,
    newPrice: Float,
    newCurrency: String?,
    success: Boolean,
    applyPromotion: Boolean,
    promotionCode: String?,
    country: String?,
    profileName: String?,
    gender: String?,
) {
    val bundle = Bundle()
    bundle.putString(OLD_PLAN.value, oldPlan)
    bundle.putString(SUBSCRIPTION_PLAN.value, subscriptionPlan)
    bundle.putString(SUBSCRIPTION_PERIOD.value, subscriptionPeriod)
    bundle.putString(PAYMENT_TYPE.value, paymentType)
    bundle.putString(PACKAGE.value, currentPackage)
    // The new price is sent as a Float under VALUE, with its currency in a separate key.
    bundle.putFloat(VALUE.value, newPrice)
    bundle.putString(CURRENCY.value, newCurrency)
    bundle.putBoolean(SUCCESS.value, success)
    bundle.putBoolean(APPLY_PROMOTION.value, applyPromotion)
    bundle.putString(PROMOTION_CODE.value, promotionCode)
    bundle.putString(COUNTRY.value, country)
    bundle.putString(SESSION_ID.value, sessionID)
    bundle.putString(PROFILE_ID.value, profileId)
    bundle.putString(LANGUAGE.value, "${Locale.getDefault().language}-$locale")
    bundle.putInt(IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    bundle.putString(DEVICE_ID.value, deviceId)
    bundle.putString(GENDER.value, gender)
    bundle.putString(PROFILE_NAME.value, profileName)
    bundle.putString(USER_ID.value, userId)
    bundle.putString(PROFILE_ID.value, profileId)
    // This replaces the Int that isKid() stored under the same key above, so the bundle ends up
    // carrying a boolean for IS_KIDS_PROFILE.
    bundle.putBoolean(IS_KIDS_PROFILE.value, isKidsProfile)
    bundle.putString(SELECTED_LANGUAGE.value, selectedLanguage)
    bundle.putString(LANGUAGE.value, "${Locale.getDefault().language}-$locale")
    bundle.putString(DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(DEVICE_BRAND.value, deviceBrand)
    bundle.putString(DEVICE_MODEL.value, deviceModel)
    bundle.putString(OPERATING_SYSTEM.value, "android")
    bundle.putString(OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    bundle.putString(PLATFORM.value, platform)

    logEvent(DOWNGRADE.value, bundle)
}

/**
 * Sends the event with a null map, so it carries no parameters.
 */
fun AppsFlyerLib.eventFirstTimeVisit(context: Context) {
    logEvent(context, FIRST_TIME_VISIT.value, null)
}

fun AppsFlyerLib.eventFirstSession(context: Context, userId: String?) {
    val params: MutableMap<String, Any> = HashMap()
    // The map only holds non-null values, so the user id is added only when present; a null id
    // sends an empty map.
    if (userId != null) {
        params[USER_ID.value] = userId
    }
    logEvent(context, FIRST_SESSION.value, params)
}

/**
 * Returns the receiver unchanged except in two cases: the episode type becomes the series type,
 * and the single-video type becomes the movie type. Any other value, such as the livestream type,
 * passes through as is.
 */
fun String.getContentCategory(): String {
    var contentCategory = this
    if (contentCategory == ContentType.EPISODE.type)
        contentCategory = ContentType.SERIES.type
    else if (contentCategory == ContentType.SINGLEVIDEO.type)
        contentCategory = ContentType.MOVIE.type
    return contentCategory
}

/**
 * Tags the play event. A livestream gets only the channel name as content detail. Any other type,
 * including a null type, gets the show name, genre, duration and subtitle. Shared fields such as
 * ids, time and category follow for every type.
 */
fun Insider.eventPlayWatch(
    contentId: String?,
    contentDuration: Int,
    contentEpisodeNumber: Int?,
    contentGenre: String? = null,
    contentName: String?,
    contentSeasonNumber: Int?,
    contentType: String?,
    isLive: Int,
    showName: String?,
    showId: String?,
    subtitle: String?,
    rowName: String?,
    tvChannelName: String?,
) {
    val event = tagEvent(INSIDER_PLAY.value)
    if (contentType == ContentType.LIVESTREAM.type) {
        event.addParameterWithString(TVCHANNEL_NAME.value, tvChannelName)
    } else {
        event.addParameterWithString(SHOW_NAME.value, showName)
        // A null contentType also passes this check, so season and episode are added whenever they
        // are non-null and the type is not single video.
        if (contentType != ContentType.SINGLEVIDEO.type) {
            contentSeasonNumber?.let { event.addParameterWithInt(SEASON_NUMBER.value, it) }
            contentEpisodeNumber?.let { event.addParameterWithInt(EPISODE_NUMBER.value, it) }
        }
        event.addParameterWithString(SHOW_GENRE.value, contentGenre)
        event.addParameterWithString(VIDEO_DURATION.value, contentDuration.secondsToHoursMinutes())
        // Kotlin's toString on a null receiver gives the text "null", so a missing subtitle is
        // sent as that string, not as an absent value.
        event.addParameterWithString(SUBTITLE_DUBBING.value, subtitle?.lowercase().toString())
    }

    // Series and episodes are grouped under their show id, while other types use their own content
    // id; for example, a movie sends its contentId here.
    event.addParameterWithString(
        SHOW_ID.value,
        if (contentType == ContentType.SERIES.type || contentType == ContentType.EPISODE.type) showId else contentId
    )
    event.addParameterWithString(VIDEO_NAME.value, contentName)
    event.addParameterWithString(VIDEO_ID.value, contentId)
    event.addParameterWithInt(INSIDER_IS_LIVE.value, isLive)
    // ":00" is appended to whatever getCurrentTime returns.
    event.addParameterWithString(HOURS_OF_DAY.value, DeviceUtils.getCurrentTime() + ":00")
    event.addParameterWithString(DAYS_OF_WEEK.value, DeviceUtils.getCurrentDay())
    event.addParameterWithString(
        SHOW_CATEGORY.value,
        if (contentType != null) contentType.getContentCategory() else null
    )
    event.addParameterWithString(SHOW_ROW.value, rowName)
    // build() comes last, after all parameters have been added to the event.
    event.build()
}


/**
 * Tags the play-end event with a completion rate. Unlike the play event, there is no livestream
 * branch, so the show name and subtitle are always added.
 */
fun Insider.eventPlayEnd(
    contentId: String?,
    contentEpisodeNumber: Int?,
    contentName: String?,
    contentSeasonNumber: Int?,
    contentType: String?,
    completionRate: Int,
    showName: String?,
    showId: String?,
    subtitle: String?
) {
    val event = tagEvent(INSIDER_PLAY_END.value)
    event.addParameterWithString(SHOW_NAME.value, showName)
    event.addParameterWithString(
        SHOW_ID.value,
        if (contentType == ContentType.SERIES.type || contentType == ContentType.EPISODE.type) showId else contentId
    )
    event.addParameterWithString(VIDEO_NAME.value, contentName)
    event.addParameterWithInt(CONTENT_COMPLETION_RATE.value, completionRate)
    event.addParameterWithString(VIDEO_ID.value, contentId)
    // The same rule as in the play event applies: null types pass this check, and null numbers are
    // skipped.
    if (contentType != ContentType.SINGLEVIDEO.type) {
        contentSeasonNumber?.let { event.addParameterWithInt(SEASON_NUMBER.value, it) }
        contentEpisodeNumber?.let { event.addParameterWithInt(EPISODE_NUMBER.value, it) }
    }
    // A null subtitle is again sent as the string "null".
    event.addParameterWithString(SUBTITLE_DUBBING.value, subtitle?.lowercase().toString())
    event.build()
}

/**
 * Tags a watchlist addition. The live flag here is the boolean false, while the play event sends
 * isLive as an Int under the same key.
 */
fun Insider.eventAddToMyList(
    showId: String?,
    showName: String?,
    contentType: String?,
    contentGenre: String?,
    showRow: String? = null,
) {
    val event = tagEvent(SHOW_ADDED_TO_WATCHLIST.value)
    event.addParameterWithString(SHOW_NAME.value, showName)
    event.addParameterWithString(SHOW_ID.value, showId)
    event.addParameterWithString(HOURS_OF_DAY.value, DeviceUtils.getCurrentTime() + ":00")
    event.addParameterWithString(DAYS_OF_WEEK.value, DeviceUtils.getCurrentDay())
    event.addParameterWithString(SHOW_GENRE.value, contentGenre)
    event.addParameterWithString(
        SHOW_CATEGORY.value,
        if (contentType == null) null else contentType.getContentCategory()
    )
    event.addParameterWithBoolean(INSIDER_IS_LIVE.value, false)

    // The row is added only when given, whereas the play event passes rowName even when it is
    // null.
    showRow?.let {
        event.addParameterWithString(SHOW_ROW.value, it)
    }
    event.build()
}

/**
 * Mirrors eventAddToMyList but uses the removal event name. Here the row is added before the live
 * flag, but both are set before build.
 */
fun Insider.eventRemoveFromMyList(
    showId: String?,
    showName: String?,
    contentType: String?,
    contentGenre: String?,
    showRow: String? = null
) {
    val event = tagEvent(SHOW_REMOVED_FROM_WATCHLIST.value)
    event.addParameterWithString(SHOW_NAME.value, showName)
    event.addParameterWithString(SHOW_ID.value, showId)
    event.addParameterWithString(HOURS_OF_DAY.value, DeviceUtils.getCurrentTime() + ":00")
    event.addParameterWithString(DAYS_OF_WEEK.value, DeviceUtils.getCurrentDay())
    event.addParameterWithString(SHOW_GENRE.value, contentGenre)
    event.addParameterWithString(
        SHOW_CATEGORY.value,
        if (contentType == null) null else contentType.getContentCategory()
    )

    showRow?.let {
        event.addParameterWithString(SHOW_ROW.value, it)
    }

    event.addParameterWithBoolean(INSIDER_IS_LIVE.value, false)
    event.build()
}

fun Insider.eventSearch(searchKeyword: String?) {
    // The keyword is passed through exactly as received, null included.
    val event = tagEvent(INSIDER_SEARCH.value)
    event.addParameterWithString(SEARCH_KEYWORD.value, searchKeyword)
    event.build()
}

/**
 * This and the three functions below send their event with no parameters.
 */
fun Insider.eventSubscriptionCancel() {
    tagEvent(SUBSCRIPTION_CANCELLED.value).build()
}

fun Insider.eventSubscriptionStarted() {
    tagEvent(SUBSCRIPTION_STARTED.value).build()
}

fun Insider.eventSubscriptionPageView() {
    tagEvent(SUBSCRIPTION_PAGE_VIEW.value).build()
}

fun Insider.eventPaymentPageView() {
    tagEvent(PAYMENT_PAGE_VIEW.value).build()
}
