/*
 * Holds dialog callbacks. Each has an empty default, so implementers override only what they need.
 */
package com.zaldedex.tabii.android.mobile.feature.dialog

interface DialogListener {

    fun onCancelled() {}

    fun continueButtonClickListenerDialog() {}

    fun whiteButtonClickListenerDialog(param: String) {}
}
