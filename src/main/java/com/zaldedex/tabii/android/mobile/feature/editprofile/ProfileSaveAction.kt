/*
 * Handles a save request for the profile name by clearing focus and then either warning that the
 * field is required or sending an update through the view model. Avatar and language are copied
 * from the loaded profile, so only the name changes.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

class ProfileSaveAction(
    private val focusManager: FocusManager,
    private val nameString: MutableState<String>,
    private val context: Context,
    private val viewModel: EditProfileViewModel,
    private val profile: DataProfile,
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared before any check, so it happens on every path, including the warning
        // one.
        focusManager.clearFocus()
        when {
            // An empty name, e.g. "", shows a warning toast and sends no update.
            nameString.value.isEmpty() -> context.TRTCustomToast(context.getString(R.string.required_fields),
                context.getString(R.string.warning),
                false,
                ToastTypes.WARNING,
            )

            else -> if (!InputChecker.isInvalidProfileName(nameString.value)) {
                // Reached only for a non-empty name that the checker accepts; a rejected name
                // falls through with no message. SK must be non-null, or the !! throws a
                // NullPointerException.
                viewModel.updateProfile(
                    profile.SK!!,
                    UpdateProfileRequestDataModel(
                        avatar = profile.avatar,
                        language = profile.language,
                        name = nameString.value,
                    ),
                )
            }
        }
    }
}
