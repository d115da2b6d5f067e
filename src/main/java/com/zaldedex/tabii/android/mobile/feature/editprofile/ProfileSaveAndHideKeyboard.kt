/*
 * Saves the edited profile name and then dismisses the keyboard. An empty name shows a
 * required-fields warning, and a name the checker rejects does nothing. Any other name is sent to
 * the view model together with the profile's existing avatar and language.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

class ProfileSaveAndHideKeyboard(
    private val nameString: MutableState<String>,
    private val context: Context,
    private val viewModel: EditProfileViewModel,
    private val profile: DataProfile,
    private val keyController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        when {
            nameString.value.isEmpty() -> context.TRTCustomToast(context.getString(R.string.required_fields),
                context.getString(R.string.warning),
                false,
                ToastTypes.WARNING,
            )

            else -> if (!InputChecker.isInvalidProfileName(nameString.value)) {
                // SK must be non-null here, or the !! throws before the update is sent and before
                // the keyboard is hidden.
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
        // These steps run after the branch on every path, so the keyboard closes and focus clears
        // even when the save is refused.
        keyController?.hide()
        // Passing true forces focus to be cleared even if the focused element would otherwise keep
        // it.
        focusManager.clearFocus(true)
    }
}
