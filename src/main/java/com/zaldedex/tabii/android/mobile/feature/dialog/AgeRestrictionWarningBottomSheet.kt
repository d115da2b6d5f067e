/*
 * Shows an age-restriction warning in a modal bottom sheet built by
 * TRTModalDialogBottomSheetLayout. The layout gets fixed title and button texts, an action handler
 * that does nothing, and an empty column as its body. The caller owns the sheet state and the
 * coroutine scope, and this function only forwards them. Nothing here shows or hides the sheet
 * itself.
 */
package com.zaldedex.tabii.android.mobile.feature.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.ui.component.compose.TRTModalDialogBottomSheetLayout
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AgeRestrictionWarningBottomSheet(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    // These four strings are passed by position, so reordering them changes which slot each fills.
    // Only modifier, scope, state and onActionClick are named.
    TRTModalDialogBottomSheetLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(), scope = scope,
        state = modalBottomSheetState, "Age Restriction",
        "Change your profilr maturity", "Close", "Edit Profile",
        onActionClick = {}
    ) {
        // The body column has a fixed height from the tablet header dimension and no children, so
        // it only reserves blank space inside the sheet.
        Column(
            modifier = Modifier
                .height(dimensionResource(R.dimen.show_tablet_detail_header_layout_height))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

        }

    }
}
