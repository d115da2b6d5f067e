/*
 * Captures what a language row click needs and, when invoked, passes the profile, the
 * current-profile flag, the view model, the row's language type and the context to
 * showAlertDialog.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import android.content.Context
import com.zaldedex.tabii.android.mobile.feature.editprofile.model.CheckBoxModel
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel
import com.zaldedex.tabii.data.remote.response.profile.DataProfile

class LanguageClickAction(
    private val profile: DataProfile,
    private val isSelectedProfileCurrent: Boolean,
    private val viewModel: EditProfileViewModel,
    private val rowItem: CheckBoxModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Only the language type is taken from the row item; the rest of the row is not used.
        showAlertDialog(
            profile,
            isSelectedProfileCurrent,
            viewModel,
            rowItem.languageType,
            context,
        )
    }
}
