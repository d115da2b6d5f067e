/*
 * Context, View and ApiError helpers for the TV screens: display measures, finding the hosting
 * FragmentActivity, and showing the internet-check, geo-block, alert, device-limit and package
 * dialogs. handleError is the central dispatcher. It maps an ApiError's code to ApiCodes and sends
 * each code to one of these dialogs, a fail toast or a callback the caller supplies. It then
 * returns the mapped code. The fragment-based dialogs get their FragmentManager through
 * getActivity.
 */
package com.zaldedex.tabii.android.tv.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.DialogTvDeviceLimitBinding
import com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockDialog
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.utils.QrCodeUtils
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.player.view.dialog.paywall.PackageDialog
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import kotlinx.coroutines.CancellationException

internal fun Context.dpToPx(dp: Int): Int {
    return this.resources.getDimensionPixelSize(dp)
}

/**
 * Reads the layout direction of the root view rather than this view, so the result follows the
 * whole hierarchy's direction.
 */
fun View.isLtr(): Boolean =
    ViewCompat.getLayoutDirection(rootView) == ViewCompat.LAYOUT_DIRECTION_LTR

public fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * Walks the ContextWrapper chain through baseContext until it finds a FragmentActivity; a chain
 * that ends in any other context yields null.
 */
internal fun Context.getActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * When no FragmentActivity is found, this does nothing.
 */
internal fun Context.showInternetCheckDialog() {
    this.getActivity()?.supportFragmentManager?.let {
        val dialog = CheckInternetDialogTV.newInstance()
        dialog.show(it, dialog.tag)
    }
}

internal fun Context.showFullScreenGeoBlockDialog(bundle: Bundle?) {
    // The MainActivity error flag keeps a second geo-block dialog from stacking on top of one
    // already showing; it is set to true after showing.
    if ((this.getActivity() as MainActivity).isErrorShowing().not()) {
        this.getActivity()?.supportFragmentManager?.let {
            val dialog = GeoBlockDialog.newInstance(bundle)
            dialog.show(it, dialog.tag)
            (this.getActivity() as MainActivity).setErrorVisibility(true)
        }
    }
}

/**
 * Shows an alert dialog with optional title, message, cancelable option, positive and negative button text, and click listeners.
 *
 * @param title The dialog title (default: empty string).
 * @param message The dialog message (default: empty string).
 * @param isCancelable Whether the dialog is cancelable (default: false).
 * @param positiveText The resource ID of the positive text (optional).
 * @param negativeText The resource ID of the negative text (optional).
 * @param positiveButtonShouldDismissDialog Whether a positive button click should dismiss the dialog (optional, default: false).
 * @param positiveButtonClicked Listener for positive button clicks (optional).
 * @param negativeButtonClicked Listener for negative button clicks (optional).
 */
fun Context.showAlertDialog(
    title: String = "",
    message: String = "",
    isCancelable: Boolean = false,
    @StringRes positiveText: Int? = null,
    @StringRes negativeText: Int? = null,
    positiveButtonShouldDismissDialog: Boolean? = false,
    positiveButtonClicked: (() -> Unit)? = {},
    negativeButtonClicked: (() -> Unit)? = {},
) {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)

    // A custom title view replaces the default one. It gets the same padding on all four sides,
    // extra line spacing and white text.
    val titleTv = TextView(this)
    titleTv.setPadding(
        resources.getDimensionPixelSize(R.dimen.alert_dialog_text_padding),
        resources.getDimensionPixelSize(R.dimen.alert_dialog_text_padding),
        resources.getDimensionPixelSize(R.dimen.alert_dialog_text_padding),
        resources.getDimensionPixelSize(R.dimen.alert_dialog_text_padding),
    )
    titleTv.setLineSpacing(resources.getDimension(R.dimen.alert_dialog_text_line_space), 1f)
    titleTv.setTextColor(this.getColor(R.color.white))
    titleTv.text = title

    builder.apply {
        setCustomTitle(titleTv)
        setMessage(message)
        setCancelable(isCancelable)

        // Each button is added only when its string resource ID is given.
        positiveText?.let {
            setPositiveButton(getString(it)) { dialog, _ ->
                if (positiveButtonShouldDismissDialog == true)
                    dialog.dismiss()
                positiveButtonClicked?.invoke()
            }
        }

        negativeText?.let {
            // The negative button always dismisses the dialog before its callback runs.
            setNegativeButton(getString(it)) { dialog, _ ->
                dialog.dismiss()
                negativeButtonClicked?.invoke()
            }
        }
    }.show()
}

internal fun Context.showDeviceLimitDialog(url: String) {
    val dialog = Dialog(this, R.style.DeviceLimitDialogTheme)
    // A transparent window background lets the inflated layout's own background show without the
    // theme's frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(true)
    val dialogBinding: DialogTvDeviceLimitBinding? =
        DialogTvDeviceLimitBinding.inflate(LayoutInflater.from(dialog.context))

    dialogBinding?.apply {

        // The QR image encodes the given url, at a size in pixels taken from the qr_code_size
        // dimension.
        imgQR?.setImageBitmap(
            QrCodeUtils.generateQrCodeBitmap(
                url,
                resources.getDimensionPixelSize(R.dimen.qr_code_size)
            )
        )
        buttonCancel?.apply {
            // The click handler is debounced, so repeated remote presses do not trigger repeated
            // dismiss calls.
            clickWithDebounce {
                dialog.dismiss()
            }
        }
        dialog.setContentView(root)
    }
    dialog.show()
    // Focus is requested after show, once the views are attached to the dialog's window, so the
    // D-pad starts on the cancel button.
    dialogBinding?.buttonCancel?.requestFocus()
}

internal fun ApiError?.handleError(
    context: Context,
    bundle: Bundle? = null,
    unAuthorized: (() -> Unit)? = null,
    navigatePackageSelection: ((String?) -> Unit)? = null,
    navigatePaymentInformation: ((String?) -> Unit)? = null,
    invalidSession: (() -> Unit)? = null,
    watchingDisabled: (() -> Unit)? = null,
    ): ApiCodes? {

    // This is null when the error itself or its errorCode is null. That case falls to the else
    // branch, which then shows nothing because there is no message.
    val apiEnum = this?.errorCode?.let { ApiCodes.from(it) }

    when (apiEnum) {
        ApiCodes.COUNTRY_RESTRICTION -> context.showFullScreenGeoBlockDialog(bundle)
        ApiCodes.UNAUTHORIZED -> unAuthorized?.invoke()
        ApiCodes.WATCHING_DISABLED -> watchingDisabled?.invoke()
        // Validation and internal service errors show the server message as the alert title, with
        // a single try_again button whose callback is the default empty lambda.
        ApiCodes.VALIDATION_ERROR, ApiCodes.INTERNAL_SERVICE_ERROR -> this?.errorMessage?.let {
            context.showAlertDialog(
                it,
                positiveText = R.string.try_again
            )
        }

        // An anonymized account gets a fail toast when a message exists, and then always takes the
        // same unAuthorized path.
        ApiCodes.ACCOUNT_ALREADY_ANONYMIZED -> {
            this?.errorMessage?.let {
                context.TRTCustomToast(
                    message = it,
                    type = ToastTypes.FAIL
                )
            }
            unAuthorized?.invoke()
        }

        // A pending authorization shows nothing here; the code is still returned to the caller.
        ApiCodes.AUTHORIZATION_PENDING -> {}

        ApiCodes.INVALID_SESSION -> invalidSession?.invoke()
        ApiCodes.UPGRADE_REQUIRED -> {
            // The server message is passed on as is and may be null.
            navigatePackageSelection?.invoke(this?.errorMessage)
        }

        ApiCodes.SUBSCRIPTION_PACKAGE_NOT_FOUND -> {
            navigatePaymentInformation?.invoke(this?.errorMessage)
        }

        else -> {
            this?.errorMessage?.let {
                context.TRTCustomToast(message = it, type = ToastTypes.FAIL)
            }
        }
    }
    // The code is returned for every branch, so callers can react further to the code they got.
    return apiEnum
}

internal fun Context.showPackageDialog(
    desc: String,
    navigateToAction : () -> Unit,
    eventUpgrade: () -> Unit,
){
    // The package dialog uses the upgrade_your_plan string as its title and desc as its body, both
    // wrapped as SpannedString, with the TV flag set.
    PackageDialog(this,
        SpannedString.valueOf(getString(R.string.upgrade_your_plan)),
        SpannedString.valueOf(desc),
        isDeviceTv = true,
        eventUpgrade = eventUpgrade,
        navigateAction = navigateToAction).show()
}

/** The account's corporate flag, or false when the stored account cannot be read. */
internal suspend fun GetMeUseCase.isCorporateOrFalse(): Boolean = try {
    getMe().isCorporate()
} catch (e: CancellationException) {
    // CancellationException is rethrown so that coroutine cancellation still propagates instead of
    // being turned into false.
    throw e
} catch (e: Exception) {
    false
}
