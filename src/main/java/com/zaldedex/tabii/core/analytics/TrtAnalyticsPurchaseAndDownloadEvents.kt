package com.zaldedex.tabii.core.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.utils.DeviceUtils
import java.util.Locale

/**
 * Read once, when this file's top-level properties are first initialized, so every event sends
 * that same value. DeviceUtils.getOsVersion() is read again on every call.
 */
private val deviceId = DeviceUtils.getDeviceId()
private val deviceBrand = DeviceUtils.getDeviceBrand().lowercase()
private val deviceModel = DeviceUtils.getDeviceModelName().lowercase()
private val sessionID = Constants.UUID

/**
 * This logs the purchase event with the plan, payment, price, promotion, profile and device
 * fields. The price is sent as a Float under the value key, next to the currency.
 */
fun FirebaseAnalytics.eventPurchase(
  subscriptionPlan: String?,
  paymentMethod: String?,
  subscriptionPeriod: String?,
  selectionPackage: String?,
  price: Float,
  currency: String?,
  success: Boolean,
  applyPromotion: Boolean,
  promotionCode: String?,
  country: String?,
  locale: String,
  platform: String?,
  profileId: String?,
  isKidsProfile: Boolean,
  userId: String?,
  profileLanguage: String?,
  gender: String?,
  profileName: String?,
  deviceCategory: String,
  transactionId: String,
  buCode: String?,
) {
  // Nullable strings are still put, so a null argument is stored as a null value under its key
  // rather than left out.
  val eventBundle = Bundle().apply {
    putString(TrtAnalyticsParams.SUBSCRIPTION_PLAN.value, subscriptionPlan)
    putString(TrtAnalyticsParams.PAYMENT_TYPE.value, paymentMethod)
    putString(TrtAnalyticsParams.SUBSCRIPTION_PERIOD.value, subscriptionPeriod)
    putString(TrtAnalyticsParams.PACKAGE.value, selectionPackage)
    putFloat(TrtAnalyticsParams.VALUE.value, price)
    putString(TrtAnalyticsParams.TRANSACTION_ID.value, transactionId)
    putString(TrtAnalyticsParams.BU_CODE.value, buCode)
    putString(TrtAnalyticsParams.CURRENCY.value, currency)
    putBoolean(TrtAnalyticsParams.SUCCESS.value, success)
    putBoolean(TrtAnalyticsParams.APPLY_PROMOTION.value, applyPromotion)
    putString(TrtAnalyticsParams.PROMOTION_CODE.value, promotionCode)
    putString(TrtAnalyticsParams.COUNTRY.value, country)
    putString(TrtAnalyticsParams.SESSION_ID.value, sessionID)
    putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    // Joins the default locale's language and the locale argument with a hyphen. For example, "tr"
    // and "TR" give "tr-TR".
    putString(TrtAnalyticsParams.LANGUAGE.value, "${Locale.getDefault().language}-$locale")
    putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    putString(TrtAnalyticsParams.DEVICE_ID.value, deviceId)
    putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    putString(TrtAnalyticsParams.PLATFORM.value, platform)
    putString(TrtAnalyticsParams.USER_ID.value, userId)
    putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    putString(TrtAnalyticsParams.GENDER.value, gender)
    putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, profileLanguage)
    // The button name is always the complete-subscription constant, whatever screen triggered the
    // purchase.
    putString(
      TrtAnalyticsParams.BUTTON_NAME.value,
      TrtAnalyticsParams.BUTTON_COMPLETE_SUBSCRIPTION.value,
    )
  }

  logEvent(TrtAnalyticsParams.PURCHASE.value, eventBundle)
}

/**
 * This logs the subscription event to AppsFlyer with the user id, package id and name, and the
 * success flag. eventUpgrade and eventDowngrade build the same map and differ only in the event
 * name.
 */
fun AppsFlyerLib.eventSubscription(
  context: Context,
  userId: String?,
  packageId: String?,
  packageName: String?,
  isSuccess: Boolean,
) {
  // Null ids and names are skipped, so the map never holds a null value. The success flag is
  // always included.
  val eventParams = HashMap<String, Any>()
  userId?.let { eventParams[TrtAnalyticsParams.USER_ID.value] = it }
  packageId?.let { eventParams[TrtAnalyticsParams.PACKAGE_ID.value] = it }
  packageName?.let { eventParams[TrtAnalyticsParams.PACKAGE_NAME.value] = it }
  eventParams[TrtAnalyticsParams.SUCCESS.value] = isSuccess
  logEvent(context, TrtAnalyticsParams.SUBSCRIPTION.value, eventParams)
}

/** Logs the `begin_checkout` event with the selected package as its single item. */
fun FirebaseAnalytics.eventBeginCheckout(
  currency: String?,
  price: Float,
  buttonName: String,
  subscriptionType: String,
  subscriptionPlan: String?,
  subscriptionPeriod: String?,
  oldPlan: String?,
  packageId: String,
  packageName: String,
  locale: String,
  platform: String?,
  profileId: String?,
  isKidsProfile: Boolean = false,
  userId: String?,
  profileLanguage: String?,
  deviceCategory: String,
) {
  // Currency and value use the literal keys "currency" and "value" rather than TrtAnalyticsParams.
  // The event name is also the literal "begin_checkout".
  val eventBundle = Bundle().apply {
    putString("currency", currency)
    putFloat("value", price)
    putString(TrtAnalyticsParams.BUTTON_NAME.value, buttonName)
    putString(TrtAnalyticsParams.SUBSCRIPTION_TYPE.value, subscriptionType)
    putString(TrtAnalyticsParams.SUBSCRIPTION_PLAN.value, subscriptionPlan)
    putString(TrtAnalyticsParams.SUBSCRIPTION_PERIOD.value, subscriptionPeriod)
    putString(TrtAnalyticsParams.OLD_PLAN.value, oldPlan)

    val newItem = Bundle().apply {
      putString("item_id", packageId)
      putString("item_name", packageName)
      putFloat("price", price)
    }
    // The Bundle copy constructor takes newItem's item_id, item_name and price, and quantity is
    // added only to the copy. Only the copy goes into the items array.
    val item = Bundle(newItem).apply {
      putLong("quantity", 1)
    }
    // A single item with quantity 1, so the top-level value equals the item price. For example, a
    // price of 49.99 gives value 49.99, items[0].price 49.99 and quantity 1.
    putParcelableArray("items", arrayOf(item))

    putString(TrtAnalyticsParams.USER_ID.value, userId)
    putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, profileLanguage)
    putString(TrtAnalyticsParams.LANGUAGE.value, "${Locale.getDefault().language}-$locale")
    putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    putString(TrtAnalyticsParams.PLATFORM.value, platform)
  }

  logEvent("begin_checkout", eventBundle)
}

/**
 * This builds the same map as eventSubscription, logged under the upgrade event name.
 */
fun AppsFlyerLib.eventUpgrade(
  context: Context,
  userId: String?,
  packageId: String?,
  packageName: String?,
  isSuccess: Boolean,
) {
  val eventParams = HashMap<String, Any>()
  userId?.let { eventParams[TrtAnalyticsParams.USER_ID.value] = it }
  packageId?.let { eventParams[TrtAnalyticsParams.PACKAGE_ID.value] = it }
  packageName?.let { eventParams[TrtAnalyticsParams.PACKAGE_NAME.value] = it }
  eventParams[TrtAnalyticsParams.SUCCESS.value] = isSuccess
  logEvent(context, TrtAnalyticsParams.UPGRADE.value, eventParams)
}

/**
 * This builds the same map as eventSubscription, logged under the downgrade event name.
 */
fun AppsFlyerLib.eventDowngrade(
  context: Context,
  userId: String?,
  packageId: String?,
  packageName: String?,
  isSuccess: Boolean,
) {
  val eventParams = HashMap<String, Any>()
  userId?.let { eventParams[TrtAnalyticsParams.USER_ID.value] = it }
  packageId?.let { eventParams[TrtAnalyticsParams.PACKAGE_ID.value] = it }
  packageName?.let { eventParams[TrtAnalyticsParams.PACKAGE_NAME.value] = it }
  eventParams[TrtAnalyticsParams.SUCCESS.value] = isSuccess
  logEvent(context, TrtAnalyticsParams.DOWNGRADE.value, eventParams)
}

/**
 * It is used to log the event `download`.
 * @param contentType: It is sent as the content category param.
 *
 * @param contentEpisodeNumber: The episode number of the content; only sent when present.
 *
 * @param contentGenre: The genre of the content.
 *
 * @param contentId: It is sent as the content id param.
 *
 * @param contentName: It is sent as the content name param.
 *
 * @param contentPath: It is sent as the content path param.
 *
 * @param contentSeasonNumber: The season number of the content; only sent when present.
 *
 * @param contentShowId: The id of the show the content belongs to.
 *
 * @param contentShowName: The name of the show the content belongs to.
 *
 * @param locale: It is appended to the default locale language for the `language` param.
 *
 * @param platform: The platform on which the download event occurred.
 *
 * @param profileId: It is sent as the profile id param.
 *
 * @param isKidsProfile: It is boolean param to define whether user profile is for kid or not.
 *
 * @param userId: It is sent as the user id param.
 *
 * @param selectedLanguage: It is sent as the selected language param.
 *
 * @param gender: It is sent as the gender param.
 *
 * @param profileName: It is sent as the profile name param.
 *
 * @param deviceCategory: It is used device class param.
 */
fun FirebaseAnalytics.eventDownload(
  contentType: String?, contentEpisodeNumber: Int?, contentSeasonNumber: Int?,
  contentId: String?, contentGenre: String?, contentName: String?,
  locale: String, contentShowId: String?, contentShowName: String?,
  platform: String?, profileId: String?, isKidsProfile: Boolean = false, userId: String?,
  selectedLanguage: String?, gender: String?, profileName: String?,
  contentPath: String?, deviceCategory: String,
) {
  val eventBundle = Bundle().apply {
    putString(TrtAnalyticsParams.CONTENT_CATEGORY.value, contentType)
    // Episode and season numbers are added only when non-null, so the key is absent rather than
    // set to a default such as 0.
    contentEpisodeNumber?.let {
      putInt(
        TrtAnalyticsParams.CONTENT_EPISODE_NUMBER.value,
        it,
      )
    }
    contentSeasonNumber?.let { putInt(TrtAnalyticsParams.CONTENT_SEASON_NUMBER.value, it) }
    putString(TrtAnalyticsParams.CONTENT_GENRE.value, contentGenre)
    putString(TrtAnalyticsParams.CONTENT_ID.value, contentId)
    putString(TrtAnalyticsParams.CONTENT_NAME.value, contentName)
    putString(TrtAnalyticsParams.CONTENT_PATH.value, contentPath)
    putString(TrtAnalyticsParams.CONTENT_SHOW_ID.value, contentShowId)
    putString(TrtAnalyticsParams.CONTENT_SHOW_NAME.value, contentShowName)
    putString(TrtAnalyticsParams.DEVICE_BRAND.value, deviceBrand)
    putString(TrtAnalyticsParams.DEVICE_MODEL.value, deviceModel)
    putString(TrtAnalyticsParams.DEVICE_CATEGORY.value, deviceCategory)
    putString(TrtAnalyticsParams.PLATFORM.value, platform)
    putString(TrtAnalyticsParams.OPERATING_SYSTEM.value, "android")
    putString(TrtAnalyticsParams.OPERATING_SYSTEM_VERSION.value, DeviceUtils.getOsVersion())
    putString(TrtAnalyticsParams.SELECTED_LANGUAGE.value, selectedLanguage)
    putString(TrtAnalyticsParams.LANGUAGE.value, "${Locale.getDefault().language}-$locale")
    putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    putString(TrtAnalyticsParams.PROFILE_ID.value, profileId)
    putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    putString(TrtAnalyticsParams.GENDER.value, gender)
    putString(TrtAnalyticsParams.USER_ID.value, userId)
  }

  logEvent(TrtAnalyticsParams.DOWNLOAD.value, eventBundle)
}

/**
 * Every argument except profileId is non-nullable, so episode and season numbers are always sent,
 * unlike in eventDownload.
 */
fun FirebaseAnalytics.cancelDownloadEvent(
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
  userId: String,
) {
  val eventBundle = Bundle().apply {
    // The raw contentType is mapped through getContentCategory(). eventDownload sends its
    // contentType unchanged under the same key.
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
    putString(TrtAnalyticsParams.LANGUAGE.value, "${Locale.getDefault().language}-$locale")
    // Like the other Firebase events in this file, this event sends isKidsProfile.isKid() as an
    // Int under this key.
    putInt(TrtAnalyticsParams.IS_KIDS_PROFILE.value, isKidsProfile.isKid())
    // The profile id key is left out when profileId is null. Every other field here is
    // non-nullable and is always sent.
    profileId?.let { putString(TrtAnalyticsParams.PROFILE_ID.value, it) }
    putString(TrtAnalyticsParams.PROFILE_NAME.value, profileName)
    putString(TrtAnalyticsParams.GENDER.value, gender)
    putString(TrtAnalyticsParams.USER_ID.value, userId)
  }
  logEvent(TrtAnalyticsParams.CANCEL_DOWNLOAD.value, eventBundle)
}
