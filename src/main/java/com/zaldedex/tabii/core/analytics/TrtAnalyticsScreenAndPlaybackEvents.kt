/*
 * Builds analytics events for ticket success, screen views, subscription-management taps, playback
 * duration and the upgrade popup, and sends each through FirebaseAnalytics.logEvent as an
 * extension function. Each function fills a new Bundle from its arguments and from device and
 * session values cached at file level, then adds the fixed operating system name "android" and the
 * current OS version. Every key and event name comes from a TrtAnalyticsParams value. The
 * functions share only those read-once values, so they can be called in any order. The playback
 * event reshapes its input the most: it turns milliseconds into seconds and swaps the show id and
 * name for livestreams.
 */
package com.zaldedex.tabii.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.DeviceUtils
import java.util.Locale

/**
 * These values are computed once, when this file's class is first initialized, and are reused by
 * every event. Brand and model are lowercased so the same device always reports the same text.
 */
private val deviceId = DeviceUtils.getDeviceId()
private val deviceBrand = DeviceUtils.getDeviceBrand().lowercase()
private val deviceModel = DeviceUtils.getDeviceModelName().lowercase()
/**
 * The session id is copied from Constants.UUID at initialization, so every event sent in this
 * process carries that one value.
 */
private val sessionID = Constants.UUID

// Event-logging extensions for ticket, screen view, subscription, playback and
// upgrade-popup events, which fill a Bundle and send it through FirebaseAnalytics.
fun FirebaseAnalytics.eventGetTicket(
    showId: String?,
    contentId: String?,
    profileId: String?,
    isKidsProfile: Boolean,
    platform: String?,
    contentType: String?,
    showName: String?,
    userId: String?,
    gender: String?,
    screenName: String?,
    contentChannel: String?,
    contentPath: String?,
    isLive: Int,
    profileName: String?,
    correlationId: String?,
    contentName: String?,
    contentEpisodeNumber: String?,
    contentSeasonNumber: String?,
    contentGenre: String?,
    selectedLanguage: String?,
    locale: String,
    deviceCategory: String
) {
    // Every argument is written as given, so null strings are stored as null entries instead of
    // being left out. The contentChannel argument is not written to the bundle.
    val params = Bundle().apply {
        putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
        putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, showId)
        putString(TrtAnalyticsParams.CONTENT_ID.value, contentId)
        putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        // The Boolean flag is converted by isKid() and stored with putInt, which matches the
        // screen-view and upgrade-popup events but not the Boolean stored by the subscription and
        // playback events.
        putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
        putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType)
        putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, showName)
        putString(TrtAnalyticsParams.CORRELATION_ID.value, correlationId)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.GENDER.value, gender)
        putString(TrtAnalyticsParams.SCREEN_NAME.value, screenName)
        putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
        putInt(TrtAnalyticsParams.IS_LIVE.value, isLive)
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.CONTENT_NAME.value, contentName)
        putString(TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value, contentEpisodeNumber)
        putString(TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value, contentSeasonNumber)
        putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        // The language is the device locale's language code joined to the caller's locale with a
        // hyphen, for example "tr" and "TR" give "tr-TR". The same pattern is repeated in every
        // event in this file.
        putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    }
    // The ticket-success event name is sent with the full bundle.
    this.logEvent(TrtAnalyticsParams.TICKET_SUCCESS.value, params)
}

/** ✅ Screen View Event */
fun FirebaseAnalytics.eventScreenView(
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
    // The screen-view event has defaults for its profile and user fields. Callers with no profile
    // can omit them, and the string fields are then stored as null.
    val params = Bundle().apply {
        putString(TrtAnalyticsParams.SCREEN_NAME.value, screenName)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)

        putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
        putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)

        // Gender is the only field this event leaves out entirely when it is null. Profile and
        // user ids are still written as null.
        gender?.let { putString(TrtAnalyticsParams.GENDER.value, gender) }
        putString(TrtAnalyticsParams.USER_ID.value, userId)
    }
    this.logEvent(TrtAnalyticsParams.SCREEN_VIEW.value, params)
}

/** ✅ Manage Subscription Tapped */
fun FirebaseAnalytics.eventManageSubscriptionTapped(
    gender: String?,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    locale: String,
    deviceCategory: String,
    selectedLanguage: String?
) {
    // IS_KIDS_PROFILE is stored here with putBoolean, not with the isKid() integer, so this event
    // carries that key as a different type.
    val params = Bundle().apply {
        putString(TrtAnalyticsParams.USER_ID.value, userId)
        putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
        putBoolean(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile)
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.GENDER.value, gender)
    }

    // The subscription event sends only user, profile, language and device context, with no
    // content fields.
    this.logEvent(TrtAnalyticsParams.MANAGE_SUBSCRIPTION_TAPPED.value, params)
}

/** ✅ Playback Duration Event */
fun FirebaseAnalytics.eventPlaybackDuration(
    contentChannel: String?,
    isLive: Int,
    playbackSpeed: Float,
    contentEpisodeNumber: String,
    trigger: String,
    contentPath: String,
    showId: String,
    contentSeasonNumber: String,
    contentType: String,
    contentGenre: String,
    showName: String,
    contentId: String,
    contentName: String,
    deviceCategory: String,
    platform: String,
    selectedLanguage: String,
    locale: String,
    isKidsProfile: Boolean,
    profileId: String?,
    profileName: String,
    gender: String,
    userId: String,
    contentDuration: Int,
    playbackDuration: Int,
    isMuted: Int,
    contentTimeEnd: Int,
    contentTimeStart: Int
) {
    // Livestreams report the content name as show name; other content reports the show id
    var reportedShowId = contentId
    // These two start from the non-livestream defaults and are changed inside the apply block
    // before they are written near the end of it, so the branch must run first.
    var reportedShowName = showName
    val params = Bundle().apply {
        // For livestreams, no content times or playback duration are added. For all other content,
        // the times are converted from milliseconds to whole seconds.
        if (contentType == ContentType.LIVESTREAM.type) {
            // This key is written only when contentChannel is not null, but the value stored is
            // showName.
            contentChannel?.let { putString(TrtAnalyticsParams.CONTENT_CHANNEL.value, showName) }
            reportedShowName = contentName
        } else {
            // Integer division truncates, so 12999 ms becomes 12.
            putInt(TrtAnalyticsParams.CONTENTTIME_START.value, (contentTimeStart / 1000).toInt())
            // A play trigger marks the start of playback, so the end time is set equal to the
            // start time. For example, a start of 30500 ms gives 30 for both values.
            putInt(
                TrtAnalyticsParams.CONTENTTIME_END.value, if (trigger == TrtAnalyticsParams.TRIGGER_PLAY.value) (contentTimeStart/1000).toInt() else (contentTimeEnd/1000).toInt() )
            // On a play trigger no time has been watched yet, so 0 is reported. Any other trigger
            // reports the elapsed milliseconds divided by 1000, for example 95000 gives 95.
            putInt(TrtAnalyticsParams.PLAYBACK_DURATION.value, if (trigger == TrtAnalyticsParams.TRIGGER_PLAY.value) 0 else (playbackDuration / 1000).toInt() )
            reportedShowId = showId
        }
        putInt(TrtAnalyticsParams.IS_LIVE.value, isLive)
        putFloat(TrtAnalyticsParams.PLAYBACK_SPEED.value, playbackSpeed)
        // The episode number is sent as an integer only when it parses. A blank or non-numeric
        // value leaves the key out.
        contentEpisodeNumber.toIntOrNull()?.let { putInt(TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value, it) }
        putString(TrtAnalyticsParams.TRIGGER.value, trigger)
        putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
        // This holds contentId for livestreams and showId for other content.
        putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, reportedShowId)
        putString(TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value, contentSeasonNumber)
        // The raw content type is mapped through getContentCategory() before it is stored.
        putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType.getContentCategory())
        putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
        putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, reportedShowName)
        putString(TrtAnalyticsParams.CONTENT_ID.value, contentId)
        putString(TrtAnalyticsParams.CONTENT_NAME.value, contentName)
        putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
        putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
        putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
        putBoolean(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile)
        // Profile id is left out when it is null, while the other profile fields are always
        // written.
        profileId?.let { putString(TrtAnalyticsParams.PROFILE_ID.value, profileId) }
        putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
        putString(TrtAnalyticsParams.GENDER.value, gender)
        putString(TrtAnalyticsParams.USER_ID.value, userId)
        putInt(TrtAnalyticsParams.CONTENT_DURATION.value, contentDuration)
        putInt(TrtAnalyticsParams.IS_MUTED.value, isMuted)

    }
    // The event name and the duration parameter key share the same TrtAnalyticsParams value.
    this.logEvent(TrtAnalyticsParams.PLAYBACK_DURATION.value, params)
}

/** ✅ Upgrade Popup Shown Event */
fun FirebaseAnalytics.eventUpgradePopup(
    contentChannel: String? = null,
    contentShowId: String? = null,
    contentShowName: String? = null,
    deviceCategory: String,
    gender: String,
    isKidsProfile: Boolean = false,
    locale: String,
    platform: String,
    profileLanguage: String?,
    source: String
) {
    // The upgrade-popup event carries no user or profile ids. The profile language is stored under
    // the selected-language key.
    val params = Bundle().apply {
        putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
        putString(TrtAnalyticsParams.PLATFORM.value, platform)
        putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
        putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
        putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, profileLanguage)
        putString(TrtAnalyticsParams.LANGUAGE.value, Locale.getDefault().language + "-" + locale)
        putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
        putString(TrtAnalyticsParams.GENDER.value, gender)
        // The show id, show name and channel each appear only when given, so a popup opened from a
        // screen with no content sends just device, language and source.
        contentShowId?.let { putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, it) }
        contentShowName?.let { putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, it) }
        contentChannel?.let { putString(TrtAnalyticsParams.CONTENT_CHANNEL.value, it) }
        putString(TrtAnalyticsParams.SOURCE.value, source)
    }
    // The popup event is sent with source recording where the popup was triggered.
    this.logEvent(TrtAnalyticsParams.UPGRADE_POPUP.value, params)
}
