/*
 * Builds analytics events as extension functions on FirebaseAnalytics and sends them with
 * logEvent. Each function fills a new Bundle with its event's own fields plus a shared block of
 * device, platform, OS, language and profile fields, and then logs it under a name from
 * TrtAnalyticsParams. Device id, brand, model and session id are top-level values computed once
 * and reused by every call, while the OS version and the default Locale are read again on each
 * call. The functions keep no state between calls, so they can be called in any order.
 */
package com.zaldedex.tabii.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.core.utils.ScreenName
import java.util.Locale

/**
 * Top-level private vals are initialized once, when this file's class is first loaded, so
 * DeviceUtils is consulted on the first event call and not again.
 */
private val deviceId: String = DeviceUtils.getDeviceId()

/**
 * Read once, like deviceId, and shared by every event below.
 */
private val deviceModel = DeviceUtils.getDeviceModelName().lowercase()

/**
 * Lowercased like deviceModel, so the same brand reported with different casing is sent as one
 * value.
 */
private val deviceBrand = DeviceUtils.getDeviceBrand().lowercase()

/**
 * Copied once at initialization, so if Constants.UUID were reassigned later, these events would
 * keep sending the value seen at first load.
 */
private val sessionID = Constants.UUID

/**
 * Sends the item list as one JSON string under ITEMS and its size separately under COUNT_ITEM; the
 * two are not checked against each other. Nullable strings are stored as null-valued keys rather
 * than left out.
 */
fun FirebaseAnalytics.eventRemoveAllFromMyList(
    locale: String,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    profileLanguage: String?,
    gender: String?,
    profileName: String?,
    deviceCategory: String,
    itemsJson: String,
    itemCount: Int
) {
    
    val bundle = Bundle()
    bundle.putString(TrtAnalyticsParams.ITEMS.value, itemsJson)
    bundle.putInt(TrtAnalyticsParams.COUNT_ITEM.value, itemCount)
    bundle.putString(
        TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand
    );
    bundle.putString(
        TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel
    );
    bundle.putString(
        TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory
    )
    bundle.putString(
        TrtAnalyticsParams.PLATFORM.value, platform
    );
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM.value, "android"
    )
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
        DeviceUtils.getOsVersion()
    )
    bundle.putString(
        TrtAnalyticsParams.SELECTED_LANGUAGE.value, profileLanguage
    )
    // Joins the device's current default language with the passed locale, e.g. "en" and "TR" give
    // "en-TR"; because Locale is read here, a language change takes effect on the next event.
    bundle.putString(
        TrtAnalyticsParams.LANGUAGE.value,
        "${Locale.getDefault().language}-$locale"
    )
    // Sent as an Int through isKid(), whereas eventHomeRowWatch puts a Boolean under the same key.
    bundle.putInt(
        TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid()
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_ID.value, profileId
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_NAME.value, profileName
    )
    bundle.putString(
        TrtAnalyticsParams.GENDER.value, gender
    )
    
    bundle.putString(
        TrtAnalyticsParams.SESSION_ID.value, sessionID
    )
    
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    
    // The Bundle is built fresh on each call, so no parameter from one event can leak into
    // another.
    logEvent(
        TrtAnalyticsParams.REMOVE_ALL_FROM_MY_LIST.value, bundle
    )
    
}


/**
 * Unlike the other events, isKidsProfile is nullable here and the profile language is combined
 * with the locale. No profile name, gender or item fields are sent.
 */
fun FirebaseAnalytics.eventHomeRowWatch(
    
    locale: String,
    showId:String?,
    contentType: String?,
    platform: String?,
    profileId: String?,
    isKidsProfile: Boolean? = false,
    userId: String?,
    
    profileLanguage: String?,
    rowType: String?,
    correlationId:String?,
    selectedLanguage: String?,

    deviceCategory: String
) {
    val bundle = Bundle()
    bundle.putString(
        TrtAnalyticsParams.SESSION_ID.value, sessionID
    )
    
    bundle.putString(
        TrtAnalyticsParams.CONTENT_SHOW_ID.value, showId
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_ID.value, profileId
    )
    
    // Hyphen-joins profileLanguage and locale, e.g. "tr" and "TR" give "tr-TR", separately from
    // the device-language LANGUAGE value below.
    bundle.putString(
        TrtAnalyticsParams.PROFILE_LANGUAGE.value, "${profileLanguage}-${locale}"
    )
    bundle.putString(
        TrtAnalyticsParams.LANGUAGE.value, "${Locale.getDefault().language}-$locale"
    )
    // When isKidsProfile is null the key is left out entirely rather than sent as false, so a
    // reader can tell "unknown" apart from "not a kids profile".
    if (isKidsProfile != null) {
        bundle.putBoolean(
            TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile == true
        )
    }
    bundle.putString(
        TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType
    )
    bundle.putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    bundle.putString(
        TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel
    )
    bundle.putString(
        TrtAnalyticsParams.CORRELATION_ID.value, correlationId
    )
    bundle.putString(
        TrtAnalyticsParams.PLATFORM.value, platform
    )
    bundle.putString(
        TrtAnalyticsParams.ROW_TYPE.value, rowType
    )
    bundle.putString(TrtAnalyticsParams.USER_ID.value, userId)
    bundle.putString(
        TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand
    )
    bundle.putString(
        TrtAnalyticsParams.SELECTED_LANGUAGE.value,selectedLanguage
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_CATEGORY.value,deviceCategory
    )
    
    bundle.putString(
        TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory
    )
    
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM.value, "android"
    )
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
        DeviceUtils.getOsVersion()
    )
    
    
    // Logged under HOME_ROW_WATCH once every field has been put; the Bundle is not reused after
    // this.
    logEvent(
        TrtAnalyticsParams.HOME_ROW_WATCH.value, bundle
    )
}


/**
 * Records a tap on a content item inside a container. The container name is capitalized, the
 * category is dropped for livestreams, and the Int fields are only set when known. brandName and
 * containerId default to null but are still put as null-valued keys.
 */
fun FirebaseAnalytics.eventSelectContent(
    screenName: String?,
    containerName: String?,
    containerType: String?,
    itemOrderInContainer: Int?,

    contentId: String?,
    contentName: String?,
    contentCategory: String?,
    contentGenre: String?,
    contentShowId: String?,
    contentShowName: String?,
    contentEpisodeNumber: Int?,
    contentSeasonNumber: Int?,

    contentPath: String?,

    deviceCategory: String?,

    locale: String,
    platform: String?,
    profileId: String?,
    userId: String?,
    profileName: String?,
    isKidsProfile: Boolean = false,
    gender: String?,
    selectedLanguage: String?,
    isSponsored: Boolean = false,

    brandName: String? = null,

    containerId: String? = null
) {
    
    
    // Starts as "" so CONTAINER_NAME is always present, sent as an empty string when the name is
    // null or empty.
    var capitalizedContainerName = ""
    
    // Capitalize the first letter of the container name
    if (containerName != null && containerName.isNotEmpty()) {
        // Only the first character is uppercased and the rest is kept as given, e.g. "continue
        // watching" becomes "Continue watching". The empty check above keeps substring(1) and
        // first() from failing.
        capitalizedContainerName =
            containerName.first().toString().uppercase() + containerName.substring(1)
    }
    
    val bundle = Bundle()
    bundle.putString(
        TrtAnalyticsParams.SCREEN_NAME.value, screenName
    )
    
    
    bundle.putString(
        TrtAnalyticsParams.CONTAINER_NAME.value, capitalizedContainerName
    )
    bundle.putString(
        TrtAnalyticsParams.CONTAINER_TYPE.value, containerType
    )
    // Bundle.putInt takes a non-null Int, so an unknown position is omitted rather than sent as a
    // default.
    if (itemOrderInContainer != null) {
        bundle.putInt(
            TrtAnalyticsParams.ITEM_ORDER_IN_CONTAINER.value, itemOrderInContainer
        )
    }
    
    bundle.putString(
        TrtAnalyticsParams.CONTENT_ID.value, contentId
    )
    bundle.putString(
        TrtAnalyticsParams.CONTENT_NAME.value, contentName
    )
    
    // A category equal to ContentType.LIVESTREAM.type is not sent at all; every other value,
    // including null, is put.
    if (contentCategory != ContentType.LIVESTREAM.type)
        bundle.putString(
            TrtAnalyticsParams.CONTENT_CATEGORY.value, contentCategory
        )
    
    bundle.putString(
        TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre
    )
    
    
    bundle.putString(
        TrtAnalyticsParams.CONTENT_SHOW_ID.value, contentShowId
    )
    
    bundle.putString(
        TrtAnalyticsParams.CONTENT_SHOW_NAME.value, contentShowName
    )
    
    // As with the item order, episode and season numbers are only present when the caller knows
    // them.
    if (contentEpisodeNumber != null) {
        bundle.putInt(
            TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value, contentEpisodeNumber
        )
    }
    
    if (contentSeasonNumber != null) {
        bundle.putInt(
            TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value, contentSeasonNumber
        )
    }
    
    bundle.putString(
        TrtAnalyticsParams.CONTENT_PATH.value, contentPath
    )
    
    bundle.putString(
        TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory
    )
    bundle.putString(
        TrtAnalyticsParams.PLATFORM.value, platform
    )
    
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM.value, "android"
    )
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
        DeviceUtils.getOsVersion()
    )
    
    // Lowercased here only; the other events send selectedLanguage exactly as passed.
    bundle.putString(
        TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage?.lowercase()
    )
    bundle.putString(
        TrtAnalyticsParams.LANGUAGE.value,
        "${Locale.getDefault().language}-$locale"
    )
    
    bundle.putInt(
        TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid()
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_ID.value, profileId
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_NAME.value, profileName
    )
    bundle.putString(
        TrtAnalyticsParams.GENDER.value, gender
    )
    bundle.putString(
        TrtAnalyticsParams.USER_ID.value, userId
    )
    // Encoded as 1 or 0 rather than a Boolean, matching the Int form used for IS_KIDS_PROFILE in
    // this function.
    bundle.putInt(
        TrtAnalyticsParams.IS_SPONSORED.value, if (isSponsored) 1 else 0
    )
    bundle.putString(
        TrtAnalyticsParams.BRAND_NAME.value,
        brandName
    )

    bundle.putString(
        TrtAnalyticsParams.CONTAINER_ID.value,
        containerId
    )

    logEvent(
        TrtAnalyticsParams.SELECT_CONTENT.value, bundle
    )
}

/**
 * Reports a search. The screen name is fixed to ScreenName.Search, and the caller's
 * resultHasContent value is passed straight through.
 */
fun FirebaseAnalytics.eventSearch(
    locale: String,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    platform: String?,
    searchContent: String?,
    resultHasContent: Int,

    gender: String?,
    profileName: String?,
    deviceCategory: String?,
    selectedLanguage: String?

) {
    val bundle = Bundle()
    
    // Stored exactly as given with no range check, so the caller decides which Int means a
    // successful search.
    bundle.putInt(
        TrtAnalyticsParams.SEARCH_RESULT_SUCCESS.value, resultHasContent
    )
    bundle.putString(
        TrtAnalyticsParams.SEARCH_TERM.value, searchContent
    )
    
    bundle.putString(
        TrtAnalyticsParams.SCREEN_NAME.value, ScreenName.Search.value
    )
    
    bundle.putString(
        TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory
    )
    bundle.putString(
        TrtAnalyticsParams.PLATFORM.value, platform
    )
    
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM.value, "android"
    )
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
        DeviceUtils.getOsVersion()
    )
    
    bundle.putString(
        TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage
    )
    bundle.putString(
        TrtAnalyticsParams.LANGUAGE.value,
        "${Locale.getDefault().language}-$locale"
    )
    
    bundle.putInt(
        TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid()
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_ID.value, profileId
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_NAME.value, profileName
    )
    bundle.putString(
        TrtAnalyticsParams.GENDER.value, gender
    )
    bundle.putString(
        TrtAnalyticsParams.USER_ID.value, userId
    )

    logEvent(
        TrtAnalyticsParams.SEARCH.value, bundle
    )
}


/**
 * Reports choosing a result from search. It logs under the same SEARCH name as eventSearch, and is
 * set apart by SEARCH_SUCCESS and the SELECTED_CONTENT_* keys.
 */
fun FirebaseAnalytics.eventSelectContentAfterSearch(
    locale: String,
    profileId: String?,
    isKidsProfile: Boolean = false,
    userId: String?,
    platform: String?,
    searchTerm: String?,
    gender: String?,
    profileName: String?,
    deviceCategory: String?,
    selectedLanguage: String?,
    contentId: String?,
    contentName: String?,
    contentCategory: String?,
    contentGenre: String?
) {
    val bundle = Bundle()
    // Both success flags are fixed at 1, because a result being selected implies the search
    // returned content.
    bundle.putInt(
        TrtAnalyticsParams.SEARCH_RESULT_SUCCESS.value, 1
    )
    bundle.putInt(
        TrtAnalyticsParams.SEARCH_SUCCESS.value, 1
    )
    bundle.putString(
        TrtAnalyticsParams.SEARCH_TERM.value, searchTerm
    )
    
    bundle.putString(
        TrtAnalyticsParams.SCREEN_NAME.value, ScreenName.Search.value
    )
    // Uses the SELECTED_CONTENT_* keys instead of the CONTENT_* keys from eventSelectContent, so
    // these values are reported under separate parameter names.
    bundle.putString(
        TrtAnalyticsParams.SELECTED_CONTENT_CATEGORY.value, contentCategory
    )
    bundle.putString(
        TrtAnalyticsParams.SELECTED_CONTENT_GENRE.value, contentGenre
    )
    bundle.putString(
        TrtAnalyticsParams.SELECTED_CONTENT_ID.value, contentId
    )
    bundle.putString(
        TrtAnalyticsParams.SELECTED_CONTENT_NAME.value, contentName
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel
    )
    bundle.putString(
        TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory
    )
    bundle.putString(
        TrtAnalyticsParams.PLATFORM.value, platform
    )
    
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM.value, "android"
    )
    bundle.putString(
        TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value,
        DeviceUtils.getOsVersion()
    )
    
    bundle.putString(
        TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage
    )
    bundle.putString(
        TrtAnalyticsParams.LANGUAGE.value,
        "${Locale.getDefault().language}-$locale"
    )
    
    bundle.putInt(
        TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid()
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_ID.value, profileId
    )
    bundle.putString(
        TrtAnalyticsParams.PROFILE_NAME.value, profileName
    )
    bundle.putString(
        TrtAnalyticsParams.GENDER.value, gender
    )
    bundle.putString(
        TrtAnalyticsParams.USER_ID.value, userId
    )

    // Same event name as eventSearch, so anything that reads SEARCH events must handle both
    // parameter sets.
    logEvent(
        TrtAnalyticsParams.SEARCH.value, bundle
    )
}
