/*
 * Builds analytics events for playback, errors, account deletion and session start, and sends them
 * to Firebase Analytics and AppsFlyer. Each extension function copies its arguments into a
 * Firebase Bundle or an AppsFlyer map, adds device facts read once per process, and logs one
 * event; all keys are TrtAnalyticsParams values. The private file-level values are shared by every
 * function. The session id, device id, model and brand are fixed when this file's class is first
 * loaded, so all events in one process that include the session id carry the same one. The
 * functions hold no other state and may be called in any order.
 */
package com.zaldedex.tabii.core.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.DeviceUtils
import java.util.Locale
import java.util.UUID

/**
 * Created once per process when this file's functions are first used, so events from that run
 * share it; a new process gets a new random UUID.
 */
private val sessionID: String = UUID.randomUUID().toString()


/**
 * Read from DeviceUtils a single time during file initialization, not once per event.
 */
private val deviceId = DeviceUtils.getDeviceId()
/**
 * Build.MODEL and Build.BRAND do not change while the app runs, so reading them once here gives
 * the same values as reading them on each call.
 */
private val deviceModel : String = Build.MODEL
private val deviceBrand : String = Build.BRAND

/**
 * Logs the PLAY event to Firebase for the content being watched. contentType decides which id is
 * sent as the content id, whether episode and season numbers are sent, and whether show name,
 * genre and path are sent. Most other arguments are written even when null.
 */
fun FirebaseAnalytics.eventPlayerWatch(
    showId: String?,
    contentId: String?,
    showName: String?,
    contentName: String?,
    profileId: String?,
    userId: String?,
    isKidsProfile: Boolean,
    platform: String?,
    contentType: String?,
    contentEpisodeNumber: Int?,
    contentSeasonNumber: Int?,
    contentGenre: String?,
    isLive: Int,
    gender: String?,
    contentPath: String?,
    contentChannel: String?,
    profileName: String?,
    correlationId: String?,
    locale: String,
    deviceCategory: String?,
    selectedLanguage: String?,
    subtitleLanguage: String?,
    dubbingLanguage: String?
) {
    val bundle = Bundle()

    // The channel key is left out entirely when null, instead of being stored with a null value.
    if (contentChannel != null) {
        bundle.putString(TrtAnalyticsParams.CONTENT_CHANNEL.value, contentChannel)
    }
    bundle.putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, showId)
    // Series, episodes, trailers, movies and single videos are tracked by their own id, the rest by the show id
    bundle.putString(
        TrtAnalyticsParams.CONTENT_ID.value,
        if (contentType == ContentType.SERIES.type ||
            contentType == ContentType.EPISODE.type ||
            contentType == ContentType.TRAILER.type ||
            contentType == ContentType.MOVIE.type ||
            contentType == ContentType.SINGLEVIDEO.type
        )
            contentId
        else
            showId
    )
    bundle.putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    // The Boolean goes through isKid() because this key is stored as an Int.
    bundle.putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    // getContentCategory() derives the category from the raw content type; a null type stores null
    // under this key.
    bundle.putString(
        TrtAnalyticsParams.CONTENT_CATEGORY.value,
        if (contentType != null) contentType.getContentCategory() else null
    )
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    bundle.putString(TrtAnalyticsParams.CONTENT_NAME.value, contentName)
    // Episode and season numbers are added only for types other than livestream and single video,
    // and each only when not null. For example, an episode with episode number 3 and a null season
    // sends only episode number 3.
    if (contentType != ContentType.LIVESTREAM.type && contentType != ContentType.SINGLEVIDEO.type) {
        if (contentEpisodeNumber != null) {
            bundle.putInt(TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value, contentEpisodeNumber)
        }
        if (contentSeasonNumber != null) {
            bundle.putInt(TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value, contentSeasonNumber)
        }
    }

    // Livestreams get no show name, genre or path keys. Every other type, including single videos,
    // gets all three, even when their values are null.
    if (contentType != ContentType.LIVESTREAM.type) {
        bundle.putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, showName)
        bundle.putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
        bundle.putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
    }

    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    bundle.putString(TrtAnalyticsParams.GENDER.value, gender)
    // isLive is passed through as given, with no check on its range.
    bundle.putInt(TrtAnalyticsParams.IS_LIVE.value, isLive)
    bundle.putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    // The OS name is a fixed string, while the version is read from DeviceUtils on each call.
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    // Joins the device's default language with the passed locale: device language "tr" and locale
    // "TR" give "tr-TR". The error, delete-account and session-start events use the same join.
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    // Only the dubbing language is lowercased, so "EN" is sent as "en"; the subtitle language is
    // sent as given.
    bundle.putString(TrtAnalyticsParams.DUBBING_LANGUAGE.value, dubbingLanguage?.lowercase())
    bundle.putString(TrtAnalyticsParams.SUBTITLE_LANGUAGE.value, subtitleLanguage)

    // Every field is collected before this single logEvent call under the PLAY event name.
    logEvent(TrtAnalyticsParams.PLAY.value, bundle)
}

/**
 * Sends the PLAY event to AppsFlyer with fewer fields than the Firebase version and no
 * content-type rules. contentId is sent as given and is never replaced by showId.
 */
fun AppsFlyerLib.eventPlayerWatch(
    context: Context,
    isLive: Int,
    userId: String?,
    contentChannel: String?,
    contentEpisodeNumber: Int?,
    contentGenre: String?,
    contentName: String?,
    contentId: String?,
    contentSeasonNumber: Int?,
    showId: String?,
    showName: String?
) {
    // The map's values are typed Any, which cannot be null, so each nullable argument is added
    // only when present; isLive is the one key always written.
    val eventValues: MutableMap<String, Any> = HashMap()

    if (userId != null) {
        eventValues[TrtAnalyticsParams.USER_ID.value] = userId
    }
    eventValues[TrtAnalyticsParams.IS_LIVE.value] = isLive


    if (contentChannel != null) {
        eventValues[TrtAnalyticsParams.CONTENT_CHANNEL.value] = contentChannel
    }
    if (contentEpisodeNumber != null) {
        eventValues[TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value] = contentEpisodeNumber
    }
    if (contentGenre != null) {
        eventValues[TrtAnalyticsParams.CONTENT_GENRE.value] = contentGenre
    }
    if (contentName != null) {
        eventValues[TrtAnalyticsParams.CONTENT_NAME.value] = contentName
    }
    if (contentId != null) {
        eventValues[TrtAnalyticsParams.CONTENT_ID.value] = contentId
    }
    if (contentSeasonNumber != null) {
        eventValues[TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value] = contentSeasonNumber
    }
    if (showId != null) {
        eventValues[TrtAnalyticsParams.CONTENT_SHOW_ID.value] = showId
    }
    if (showName != null) {
        eventValues[TrtAnalyticsParams.CONTENT_SHOW_NAME.value] = showName
    }

    // If every optional argument is null, the event still goes out with just the isLive entry.
    logEvent(context, TrtAnalyticsParams.PLAY.value, eventValues)
}

/**
 * Logs the ERROR event with session and device identity attached. The defaults fill in
 * description, correlation id and platform only when those arguments are omitted; an explicit null
 * is stored as null.
 */
fun FirebaseAnalytics.eventBaseError(
    eventName: String?,
    errorDescription: String? = "No Description Specified",
    correlationId: String? = "No correlationId Specified",
    platform: String? = "android",
    userId: String? = null,
    errorCode: String?,
    isKidsProfile: Boolean = false,
    profileId: String? = null,
    profileName: String?,
    gender: String?,
    locale: String,
    screenName: String,
    deviceCategory: String,
    selectedLanguage: String?
) {
    val bundle = Bundle()

    bundle.putString(TrtAnalyticsParams.SCREEN_NAME.value, screenName)

    // Uses the same process-wide session id as the delete-account event, so errors can be grouped
    // with that event from the same run.
    bundle.putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
    // The event name is lowercased, so "PlayerError" becomes "playererror"; a null name stores
    // null.
    bundle.putString(TrtAnalyticsParams.EVENT_NAME.value, eventName?.lowercase())
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.ERROR_CODE.value, errorCode)
    bundle.putString(TrtAnalyticsParams.ERROR_DESCRIPTION.value, errorDescription)
    bundle.putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    if (userId != null) {
        bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    }
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    // The kids flag is always written; when the argument is omitted it is whatever isKid() returns
    // for false.
    bundle.putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    // Profile id, profile name and gender keys are skipped when null rather than stored as null.
    if (profileId != null) {
        bundle.putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    }
    if (profileName != null) {
        bundle.putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    }
    if (gender != null) {
        bundle.putString(TrtAnalyticsParams.GENDER.value, gender)
    }
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    bundle.putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)

    this.logEvent(TrtAnalyticsParams.ERROR.value, bundle)
}

/**
 * Logs the DELETE_ACCOUNT event to Firebase. The same TrtAnalyticsParams value serves both as the
 * event name and as the key of the Boolean isDeletedAccount flag.
 */
fun FirebaseAnalytics.eventDeleteAccount(
    personId: String?,
    profileId: String?,
    profileName: String?,
    locale: String,
    platform: String?,
    isDeletedAccount: Boolean,
    userId: String?,
    correlationId: String?,
    deviceCategory: String?,
    selectedLanguage: String?,
    isKidsProfile: Boolean = false,
    gender: String?
) {
    val bundle = Bundle().apply {
        putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
        putString(TrtAnalyticsParams.PERSON_ID.value, personId)
        putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        // profileName is written under two keys, FULL_NAME here and PROFILE_NAME on the next line.
        putString(TrtAnalyticsParams.FULL_NAME.value, profileName)
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
        // The pseudo id key carries the process session id, so it always matches SESSION_ID in
        // this bundle.
        putString(TrtAnalyticsParams.USER_PSEUDO_ID.value, sessionID)
        putBoolean(TrtAnalyticsParams.DELETE_ACCOUNT.value, isDeletedAccount)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(
            TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale
        )
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
        // Gender is the only field left out when null; every other field is stored even if null.
        if (gender != null) {
            putString(TrtAnalyticsParams.GENDER.value, gender)
        }

    }
    this.logEvent(TrtAnalyticsParams.DELETE_ACCOUNT.value, bundle)

}

/**
 * Logs SESSION_START with device, language and profile details, but no session id. Gender is the
 * only argument skipped when null, and the profile fields default to null when omitted.
 */
fun FirebaseAnalytics.eventSessionStart(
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
    val bundle = Bundle()
    bundle.putString(TrtAnalyticsParams.SCREEN_NAME.value, screenName)
    bundle.putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    bundle.putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    bundle.putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    bundle.putString(TrtAnalyticsParams.PLATFORM.value, platform)
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    bundle.putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    bundle.putString(
        TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale
    )
    if (gender != null) {
        bundle.putString(TrtAnalyticsParams.GENDER.value, gender)
    }
    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    bundle.putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    bundle.putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    bundle.putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    bundle.putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())

    logEvent(TrtAnalyticsParams.SESSION_START.value, bundle)
}

/**
 * Sends DELETE_ACCOUNT to AppsFlyer with only the user id. If userId is null, the event is still
 * logged, with an empty map.
 */
fun AppsFlyerLib.eventDeleteAccount(context: Context, userId: String?) {
    val eventValues: MutableMap<String, Any> = HashMap()

    if (userId != null) {
        eventValues[TrtAnalyticsParams.USER_ID.value] = userId
    }

    logEvent(context, TrtAnalyticsParams.DELETE_ACCOUNT.value, eventValues)
}
