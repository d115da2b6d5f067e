/*
 * Supplies the cancel and delete button contents for the account-deletion alert dialog as two
 * composable RowScope lambdas kept on a singleton object. Each lambda draws one Text from a string
 * resource in body1 style. It takes the numeric value of the action_button_text_size dimension and
 * reuses it as sp, so the label follows the user's font scale.
 */
package com.zaldedex.tabii.android.mobile.feature.accountdelete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.android.R

/**
 * The members are vars on a single shared object, so reassigning one changes what every later
 * reader of that lambda gets.
 */
object `ComposableSingletons$CustomAlertDialogKt` {
    // Content of the dialog's cancel button.
    internal var `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.delete_popup_cancel),
            color = Color.Black,
            fontSize = dimensionResource(R.dimen.action_button_text_size).value.sp,
            style = MaterialTheme.typography.body1
        )
    }

    // Content of the dialog's delete-account button.
    internal var `lambda-2`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.delete_my_account_popup),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.action_button_text_size).value.sp,
            style = MaterialTheme.typography.body1
        )
    }
}
