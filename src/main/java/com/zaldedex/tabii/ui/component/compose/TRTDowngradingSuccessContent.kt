package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.zaldedex.tabii.ui.utils.extension.toHtml
import com.zaldedex.tabii.uicomponent.R

// Content of the dialog shown after the plan has been downgraded.
@Composable
fun TRTDowngradingSuccessContent(
    title: String,
    description: String,
    buttonPadding: Dp,
    setShowDialog: (Boolean) -> Unit
) {
    // Title and description go through toHtml and then toString, so Text shows only their plain
    // characters. The font sizes read a dimension resource's number as sp, so a 16dp dimen gives
    // 16sp, and this explicit size replaces the size in the typography style.
    // buttonPadding is applied as horizontal padding inside the top padding. The button's only
    // action is setShowDialog(false).
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.downgrading_success_dialog_horizontal_padding),
                end = dimensionResource(R.dimen.downgrading_success_dialog_horizontal_padding),
                top = dimensionResource(R.dimen.downgrading_success_dialog_padding_top),
                bottom = dimensionResource(R.dimen.downgrading_success_dialog_padding_bottom)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Image(
                painter = painterResource(R.drawable.ic_downgrade_success),
                modifier = Modifier.size(
                    dimensionResource(R.dimen.downgrading_success_icon_size)
                ),
                contentScale = ContentScale.FillBounds,
                contentDescription = ""
            )
            Text(
                text = title.toHtml().toString(),
                fontSize = dimensionResource(R.dimen.downgrading_success_text_size).value.sp,
                style = MaterialTheme.typography.h2,
                color = colorResource(R.color.neutral_99),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.downgrading_success_text_padding_top)
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = description.toHtml().toString(),
                fontSize = dimensionResource(R.dimen.downgrading_text_size).value.sp,
                style = MaterialTheme.typography.body1,
                color = colorResource(R.color.neutral_99),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.downgrading_success_desc_text_padding_top)
                ),
                textAlign = TextAlign.Center
            )
            TRTAdvancedWhiteButton(
                text = stringResource(R.string.downgrade_my_plan_go_back_to_premium),
                style = MaterialTheme.typography.h2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.downgrading_success_go_back_padding_top)
                    )
                    .padding(horizontal = buttonPadding),
                onClick = { setShowDialog(false) },
            )
        },
    )
}
