/*
 * Renders each DownloadQuality as a radio button with a label, all bound to one MutableState that
 * holds the chosen value. Tapping a button stores its item in that state and then runs the shared
 * onClick, so recomposition moves the mark.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.ui.data.DownloadQuality
import com.zaldedex.tabii.uicomponent.R

/**
 * Rows follow array order, and an empty array gives an empty Column. Only the RadioButton reacts
 * to taps, since the label Text has no click handler.
 */
@Composable
fun TRTRadioGroup(list: Array<DownloadQuality>, selectedItem: MutableState<DownloadQuality>, onClick: () -> Unit = {}) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for (item in list) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TRTRadioButton(item, selectedItem, onClick)
                // The dimension's Dp number is reused as sp, so a 14dp resource gives 14sp text.
                Text(text = stringResource(id = item.titleId), color = colorResource(id = R.color.neutral_99), fontSize = dimensionResource(id = R.dimen.download_quality_text_size).value.sp)
            }
        }
    }
}

/**
 * The button shows as selected when its item equals the state's value by ==, and if no item
 * matches, no button shows as selected.
 */
@Composable
fun TRTRadioButton(item: DownloadQuality, selectedItem: MutableState<DownloadQuality>, onClick: () -> Unit = {}) {
    // The state is written before onClick runs, so the callback already sees the new selection.
    RadioButton(
        selected = item == selectedItem.value,
        onClick = {
            selectedItem.value = item
            onClick()
        },
        colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.primary_color), unselectedColor = colorResource(id = R.color.default_gray))
    )
}
