/*
 * Opens a bottom-sheet dialog that carries the age-restriction warning text and an alert type.
 * warningDialog puts both into a Bundle, keyed by DialogParameterType.DefaultDialog enum names. It
 * then hands the bundle, a listener and navigateClick to openDialogBottomSheet, and cancelling the
 * dialog calls onDisMissClick.
 */
package com.zaldedex.tabii.android.mobile.feature.dialog

import android.content.Context
import android.os.Bundle
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.openDialogBottomSheet
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType

object DialogManager {

    fun warningDialog(
        context: Context,
        onDisMissClick: () -> Unit = {},
        alertType: AlertTypes = AlertTypes.WARNING,
        navigateClick: () -> Unit
    ) {

        val bundle = Bundle()

        // The description is always the age-restriction text, whatever alertType is passed.
        bundle.putString(
            DialogParameterType.DefaultDialog.DESCRIPTION.name,
            context.getString(R.string.age_restiction_warning_desc)

        )

        // The enum goes in as a Serializable, and whoever reads it back must use the same
        // ALERT_TYPE key name.
        bundle.putSerializable(
            DialogParameterType.DefaultDialog.ALERT_TYPE.name,
            alertType
        )

        context.openDialogBottomSheet(object : DialogListener {
            // Only onCancelled is overridden, so the other callbacks keep their empty defaults.
            override fun onCancelled() {
                onDisMissClick()
            }
        }, bundle, navigateClick)
    }
}
