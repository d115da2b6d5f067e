/*
 * Shows a custom-layout toast from a Context, Activity, Fragment or Compose caller, with every
 * entry point passing its context to one synchronized builder. The builder inflates the toast
 * view, picks an icon by type and shows the title row only when a title is given. It skips a
 * message whose text was last shown within three seconds, using a shared map from message text to
 * the time it was shown.
 */
package com.zaldedex.tabii.ui.utils.extension

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewToastBinding
import java.util.HashMap

private const val DURATION = 3 * 1000

/**
 * Maps message text to when it was last shown; it is read and written only from createToast, which
 * is synchronized.
 */
private val lastShown: MutableMap<Any, Long> = HashMap()

fun Context.TRTCustomToast(
    message: String,
    title: String? = null,
    isLong: Boolean? = false,
    type: ToastTypes
) = createToast(this, message, title, isLong, type)


fun Activity.TRTCustomToast(
    message: String,
    title: String? = null,
    isLong: Boolean? = false,
    type: ToastTypes
) = createToast(this, message, title, isLong, type)


/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.TRTCustomToast(
    message: String,
    title: String? = null,
    isLong: Boolean? = false,
    type: ToastTypes
) = createToast(requireContext(), message, title, isLong, type)

/**
 * This runs on every recomposition, so the three-second check is what stops repeated
 * recompositions from stacking identical toasts.
 */
@Composable
fun TRTCustomToast(message: String, title: String? = null, isLong: Boolean? = false, type: ToastTypes) {
    val context = LocalContext.current
    createToast(context, message, title, isLong, type)
}

/**
 * On a top-level function this locks the file's class, so calls from any thread run one at a time.
 */
@Synchronized
private fun createToast(context: Context, message: String, title: String? = null, isLong: Boolean? = false,
                        toastType: ToastTypes) {
    val binding = ViewToastBinding.inflate(LayoutInflater.from(context), null, false)

    when (toastType) {
        ToastTypes.SUCCESS -> binding.toastImage.setImageResource(R.drawable.ic_success)
        ToastTypes.FAIL -> binding.toastImage.setImageResource(R.drawable.icon_error)
        ToastTypes.INFO -> binding.toastImage.setImageResource(R.drawable.icon_info)
        // WARNING reuses the error icon; any other type keeps the layout's default image.
        ToastTypes.WARNING -> binding.toastImage.setImageResource(R.drawable.icon_error)
        else -> {}
    }

    title?.let { binding.toastTitle.apply { text = title; visibility = View.VISIBLE } }
    binding.toastMessage.text = message

    // At t=0 the message is shown; at t=2500 or t=3000, 0+3000 >= now, so it is skipped without
    // refreshing the time; at t=3001 it is shown and the time resets.
    if (isRecent(message))
        return
    else
        lastShown[message] = System.currentTimeMillis()
    val toast = Toast(context)
    toast.view = binding.root
    // A null isLong gives the short duration.
    toast.duration = if (isLong == true) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, 0)
    // The vertical margin is a fraction of the container height, lifting the toast slightly off
    // the bottom.
    toast.setMargin(0F, 0.03F)
    toast.show()
}

private fun isRecent(obj: Any): Boolean {
    //obj is already expired if it has been more than 3 seconds after we inserted it
    val detectionTime = lastShown[obj]

    return detectionTime?.let {
        (detectionTime + DURATION >= System.currentTimeMillis())
    } ?: false
}
