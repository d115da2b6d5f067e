/*
 * Wraps a manage-profiles callback as a no-argument function that logs a debug line, then invokes
 * it.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import timber.log.Timber

private class ManageProfilesClick(private val onManageProfileClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        Timber.d("ManageProfiles")
        onManageProfileClicked.invoke()
    }
}
