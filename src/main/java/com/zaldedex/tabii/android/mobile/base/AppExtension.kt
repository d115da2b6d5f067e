/*
 * Extension helpers for Android screens. They walk a Context's wrapper chain to reach the hosting
 * AppCompatActivity, then use its fragment manager to show bottom sheets and the geo-block dialog,
 * or cast it to MainActivity to toggle loading and error state. API errors are mapped through
 * ApiCodes, so a country-restriction code opens the geo-block dialog and a 401 status runs a
 * caller block. Other helpers overwrite shared Compose state for bottom navigation and network
 * info, and fill or reset a DeeplinkData's launch mode, segment and queries.
 */
package com.zaldedex.tabii.android.mobile.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.dialog.DialogListener
import com.zaldedex.tabii.android.mobile.feature.dialog.FullBottomSheetDialogFragment
import com.zaldedex.tabii.android.mobile.feature.dialog.FullScreenListener
import com.zaldedex.tabii.android.mobile.feature.dialog.GeoBlockFragment
import com.zaldedex.tabii.android.mobile.feature.dialog.TRTBottomSheetDialogFragment
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.utils.ApiMessageManager
import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.core.deeplink.DeeplinkData
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.enums.AppLaunchMode
import com.zaldedex.tabii.core.network.ApiError
import java.net.HttpURLConnection
import java.util.HashMap
import kotlin.system.exitProcess

inline val Context.isTablet: Boolean get() = resources.getBoolean(R.bool.isTablet)

fun Context.openDialogBottomSheet(
    listener: DialogListener? = null,
    bundle: Bundle,
    navigateClick :() -> Unit ={}
): TRTBottomSheetDialogFragment? {
    // When no AppCompatActivity sits behind this context, nothing is shown and null is returned.
    // Otherwise the sheet is shown on the activity's manager and returned so the caller keeps a
    // handle to it.
    return getActivity()?.supportFragmentManager?.let { manager ->
        TRTBottomSheetDialogFragment.newInstance(listener, bundle,navigateClick)
            .also { it.show(manager, it.tag) }
    }
}

fun FragmentActivity.openDialogBottomSheet(listener: DialogListener? = null, bundle: Bundle) {
    val manager = this.supportFragmentManager
    TRTBottomSheetDialogFragment.newInstance(listener, bundle)
        .also { it.show(manager, it.tag) }
}

fun Fragment.openDialogBottomSheet(listener: DialogListener, bundle: Bundle) {
    // requireActivity throws if the fragment is not attached, so call this only while the fragment
    // is added.
    val activity: FragmentActivity = requireActivity()
    val manager = activity.supportFragmentManager
    TRTBottomSheetDialogFragment.newInstance(listener, bundle)
        .also { it.show(manager, it.tag) }
}

fun Context.openFullScreenBottomSheet(listener: FullScreenListener, bundle: Bundle) {
    val manager = this.getActivity()?.supportFragmentManager
    val fragment = FullBottomSheetDialogFragment.newInstance(listener, bundle)
    // The fragment is still created when no activity is found, but it is never shown.
    manager?.let { fragment.show(it,fragment.tag) }
}

fun Fragment.openFullScreenBottomSheet(listener: FullScreenListener, bundle: Bundle) {
    val activity: FragmentActivity = requireActivity()
    val manager = activity.supportFragmentManager
    val fragment = FullBottomSheetDialogFragment.newInstance(listener, bundle)
    fragment.show(manager,fragment.tag)
}

/**
 * Letters, digits, underscore, dot and hyphen pass, so "a_b.1" matches and "a b" does not. Because
 * of the star, an empty string also matches.
 */
fun String.isOnlyNumAndLetters() =
    Regex("^[a-zA-Z0-9_.-]*$").matches(this)

/**
 * All four flags are false, so no tab counts as clicked.
 */
fun MutableState<BottomNavClickState>.clearState(){
    this.value = BottomNavClickState(false,false, false,false)
}

fun MutableState<ConnectionInfo>.clearNetworkState(){
    this.value = ConnectionInfo(null,null,null,null)
}

fun Context.exit() {
    (this as Activity).finish()
    exitProcess(-1)
}

fun Context.toMarket() {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
        )
    )
}

/**
 * Peels ContextWrapper.baseContext layers until an AppCompatActivity turns up. It returns null as
 * soon as a layer is not a ContextWrapper.
 */
fun Context.getActivity(): AppCompatActivity? {
    var currentContext = this
    while (true) {
        if (currentContext is ContextWrapper) {
            if (currentContext is AppCompatActivity) {
                return currentContext
            }
            currentContext = (currentContext as ContextWrapper).baseContext
        } else {
            break
        }
    }
    return null
}

fun Context.showFullScreenGeoBlockDialog(bundle: Bundle?) {
    // This cast throws when no activity is found or the activity is not a MainActivity, before the
    // error check runs.
    val activity =  getActivity() as MainActivity
    // The error-visibility flag keeps a second geo-block dialog from stacking. It is set right
    // after showing, and nothing in this file clears it.
    if (activity.isErrorShowing().not()) {
        getActivity()?.supportFragmentManager
            ?.let {
                GeoBlockFragment.newInstance(bundle)
                    .apply {
                        show(it, tag)
                        activity.setErrorVisibility(true)
                    }
            }
    }
}

/**
 * True only when the segment is exactly "activate".
 */
fun DeeplinkData.isLastStation(): Boolean = deepLinkSegment == "activate"
fun DeeplinkData.setSegment(segment: String) {
    deepLinkSegment = segment
}

fun DeeplinkData.setDeeplinkData(
    appLaunchMode: AppLaunchMode,
    segment: String,
    queries: HashMap<String, String>) {
    // Replaces the query map reference rather than merging into the existing one.
    this.appLaunchMode = appLaunchMode
    deepLinkQueries = queries
    deepLinkSegment = segment
}

fun DeeplinkData.resetLaunchMode() {
    appLaunchMode = AppLaunchMode.DEFAULT
}

fun DeeplinkData.setLaunchMode(isFromDeeplink: Boolean) {
    appLaunchMode = if (isFromDeeplink) AppLaunchMode.DEEP_LINK else AppLaunchMode.DEFAULT
}


fun Context.showLoading() {
    (this.getActivity() as MainActivity).showLoading()
}

fun Context.hideLoading() {
    (this.getActivity() as MainActivity).hideLoading()
}

/**
 * A null error, null code or unmapped code all yield false.
 */
fun ApiError?.isGeoBlock(): Boolean = this?.errorCode?.let { ApiCodes.from(it) } == ApiCodes.COUNTRY_RESTRICTION

/**
 * The mapped code is returned (null when the error or its code is null), so the caller can react
 * further. The geo-block dialog is only a side effect for the country-restriction code.
 */
fun ApiError?.handleError(context: Context, bundle: Bundle? = null): ApiCodes? {
    val code = this?.errorCode?.let { ApiCodes.from(it) }
    if (code == ApiCodes.COUNTRY_RESTRICTION) {
        context.showFullScreenGeoBlockDialog(bundle)
    }
    return code
}

fun ApiError.handleUnauthorizedError(block: (() -> Unit)? = null) {
    this.errorStatusCode?.let {
        // The block runs only for status 401. A null status or any other status does nothing.
        if (it == HttpURLConnection.HTTP_UNAUTHORIZED) {
            block?.invoke()
        }
    }
}

fun String.updateRelatedTabClickState(bottomNavClickState: MutableState<BottomNavClickState>) {
    // Each known route sets exactly one flag: Home sets the first, MyStuff the second, Search the
    // third, Profile the fourth. An unknown route leaves the state unchanged.
    when (this) {
        Screen.Home.route -> {
            bottomNavClickState.value = BottomNavClickState(true, false, false, false)
        }
        Screen.Search.route -> {
            bottomNavClickState.value = BottomNavClickState(false, false, true, false)
        }
        Screen.MyStuff.route -> {
            bottomNavClickState.value = BottomNavClickState(false, true, false, false)
        }
        Screen.Profile.route -> {
            bottomNavClickState.value = BottomNavClickState(false, false, false, true)
        }
    }
}

fun Context.showAlertDialog(
    title: String? = "",
    message: String? = "",
    isCancelable: Boolean = false,
    positiveText: Int,
    negativeText: Int,
    positiveButtonClicked: () -> Unit,
    negativeButtonClicked: (() -> Unit)? = {}
) {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    val activity: Context = this

    builder.apply {
        setTitle(title)
        setMessage(message)
        setCancelable(isCancelable)
        // positiveText and negativeText are string resource ids, resolved here through getString.
        setPositiveButton(activity.getString(positiveText)) { _, _ ->
            positiveButtonClicked()
        }
        setNegativeButton(activity.getString(negativeText)) { dialog, _ ->
            dialog.dismiss()
            negativeButtonClicked?.invoke()
        }
        show()
    }
}

fun DeeplinkData.insertQuery(key: String?, value: String?) {
    // A null key or value is silently ignored, and an existing key is overwritten.
    if (key != null && value != null) deepLinkQueries[key] = value
}

/**
 * The result is null when ApiMessageManager has no message for this code.
 */
fun ApiCodes.getTranslatedTextSource(): Int? = ApiMessageManager.getApiMessage(this)
