/*
 * Wraps the change-password callback as a function object that forwards each call.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation

class ChangePasswordClick(
    private val changePasswordClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        changePasswordClicked()
    }
}
