/*
 * Draws a Compose switch tinted with app color resources, alone or beside a title.
 * TRTSwitchWithTitle places the label and a TRTSwitch at opposite ends of a full-width row.
 * TRTSwitch keeps the caller's MutableState in step with each toggle before forwarding the new
 * value to the callback.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

@Composable
fun TRTSwitchWithTitle(
    modifier: Modifier,
    title: String,
    isChecked: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit = {},
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The dimension's numeric value is reused as sp, so a 14dp resource gives 14sp text.
        Text(
            text = title,
            color = colorResource(R.color.neutral_99),
            fontSize = dimensionResource(id = R.dimen.download_setting_sub_title_text_size).value.sp
        )
        TRTSwitch(
            isChecked = isChecked,
            onCheckedChange = onCheckedChange
        )
    }
}

@Composable
fun TRTSwitch(
    isChecked: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The state is written before the callback runs, so a callback reading isChecked.value sees
    // the new value. Both track alphas are 1f, so the track colors show at full opacity.
    Switch(
        checked = isChecked.value,
        onCheckedChange = {
            isChecked.value = it
            onCheckedChange(it)
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.switch_thumb),
            checkedTrackColor = colorResource(R.color.primary_color),
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = colorResource(R.color.switch_thumb),
            uncheckedTrackColor = colorResource(R.color.switch_unchecked_track),
            uncheckedTrackAlpha = 1f,
        )
    )
}
