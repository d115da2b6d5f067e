/*
 * Picks where to go after a profile switch. If the profile language changed, it navigates to the
 * main activity; otherwise it runs the changeProfile callback.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import android.content.Context
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel

internal fun navigateAfterProfileChange(
    profileViewModel: ProfileViewModel,
    localContext: Context,
    changeProfile: () -> Unit
) {
    // The two paths are exclusive: changeProfile is not called when the main activity is opened.
    if (profileViewModel.isProfileLanguageChanged()) localContext.navigateToMainActivity()
    else changeProfile()
}
