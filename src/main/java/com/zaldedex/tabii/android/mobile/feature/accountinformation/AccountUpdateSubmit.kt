/*
 * Builds an account update from the stored account info plus the user's selected gender and birth
 * date, then hands it to the view model when invoked as a no-argument callback.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation

import androidx.compose.runtime.MutableState

import com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel.AccountInfoViewModel
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.ui.data.GenderType

class AccountUpdateSubmit(
    private val accountInfoViewModel: AccountInfoViewModel,
    private val accountInfo: AccountInfo,
    private val selectedGender: MutableState<GenderType>,
    private val selectedBirthDate: MutableState<String>
): () -> Unit {

    override fun invoke() {
        // The gender and birth date states are read at the moment of the call, so the latest
        // selections are sent, and a null email is sent as an empty string.
        accountInfoViewModel.updateAccountInfo(
            accountUpdate = AccountUpdate(
                email = accountInfo.email.orEmpty(),
                gender = selectedGender.value.abbreviation,
                name = accountInfo.name,
                birthdate = selectedBirthDate.value
            )
        )
    }

}
