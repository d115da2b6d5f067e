/*
 * Builds the Compose pieces of a download options sheet: a tappable row with a leading image and
 * label, a title and description text pair, and a helper that joins strings into an
 * AnnotatedString, the type DownloadDetailItem takes for its description. Colors and sizes all
 * come from resources, and font sizes are stored as dimension resources and turned into sp from
 * their numeric value.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

// A clickable download option row: optional top divider, leading image and label.
@Composable
internal fun DownloadDetailRow(
    @DrawableRes image: Int,
    text: String,
    dividerGone: Boolean = false,
    isTextUnderline: Boolean = false,
    onClick: () -> Unit
) {
    // The divider is emitted before the Row, not inside it, so it sits outside the row's padding
    // and is not part of the tappable area.
    if (!dividerGone) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.download_options_white_25),
            thickness = dimensionResource(id = R.dimen.download_options_dialog_divider)
        )
    }
    // Padding comes before clickable in the chain, so the 20dp vertical padding is not tappable;
    // only the inner content area responds and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(id = R.dimen.download_options_bottom_sheet_padding_20dp)
            )
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TRTImageViewFromResource(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    end = dimensionResource(id = R.dimen.download_options_bottom_sheet_padding_10dp)
                ),
            image = image
        )
        // The dimension's raw number is reused as sp, so a 16dp resource becomes 16.sp; this
        // explicit size overrides the size in the h3 style.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = colorResource(id = R.color.neutral_99),
            fontSize = dimensionResource(id = R.dimen.download_options_bottom_sheet_16sp).value.sp,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3,
            textDecoration = if (isTextUnderline) TextDecoration.Underline else TextDecoration.None
        )
    }
}

/**
 * Emits two sibling Texts with no container, so the caller's layout arranges them; modifier
 * applies to the title and descModifier to the description.
 */
@Composable
internal fun DownloadDetailItem(
    title: String,
    desc: AnnotatedString,
    modifier: Modifier,
    descModifier: Modifier
) {
    Text(
        modifier = modifier,
        text = title,
        color = colorResource(id = R.color.neutral_99),
        fontSize = dimensionResource(id = R.dimen.download_options_bottom_sheet_14sp).value.sp,
        style = MaterialTheme.typography.h2
    )
    Text(
        modifier = descModifier,
        text = desc,
        color = colorResource(id = R.color.neutral_99),
        fontSize = dimensionResource(id = R.dimen.download_options_bottom_sheet_14sp).value.sp,
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Justify,
        lineHeight = dimensionResource(id = R.dimen.download_options_bottom_sheet_22sp).value.sp
    )
}

// Joins the items with ", " into a single annotated string.
@Composable
internal fun makeStringFromList(items: List<String>): AnnotatedString {
    return buildAnnotatedString {
        // The separator follows every item except the last: ["a", "b", "c"] gives "a, b, c", one
        // item gives no comma, and an empty list gives an empty string.
        items.forEachIndexed { index, s ->
            append(s)
            if (index != items.lastIndex) {
                append(", ")
            }
        }
    }
}
