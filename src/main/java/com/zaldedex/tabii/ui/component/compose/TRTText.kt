/*
 * Compose text components built on Material and ConstraintLayout: a checkbox with clickable
 * annotated text beside it, clickable annotated text with an optional tappable leading icon,
 * underlined text, a label/value row, and text cut to a line limit with a bold show-more suffix.
 * The checkbox writes straight into the caller's MutableState, so the caller reads the checked
 * value from that state. The overflow text measures itself through onTextLayout, rewrites its
 * string in a LaunchedEffect, and stays transparent until that rewrite settles. Icons are passed
 * to TRTImageViewFromResource, and infoText places text relative to the optional icon.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zaldedex.tabii.uicomponent.R

/**
 * checkedState is owned by the caller and set directly on each toggle; onTextClicked gets the
 * character offset that ClickableText reports for the tapped position, so a caller can map it to
 * an annotation in annotatedString.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTCheckboxText(
    onTextClicked: (index: Int) -> Unit = {},
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    annotatedString: AnnotatedString,
    checkedState: MutableState<Boolean>,
) {
    // Material's Checkbox otherwise pads itself out to the minimum touch target, so turning
    // enforcement off keeps it at checkbox_size and lets the text sit right beside it.
    CompositionLocalProvider(
        LocalMinimumTouchTargetEnforcement provides false,
    ) {
        ConstraintLayout(modifier) {
            // surface is an empty spacer that puts a fixed margin_small gap between the checkbox
            // and the text.
            val (checkbox, text, surface) = createRefs()
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                },
                modifier = Modifier
                    .size(dimensionResource(R.dimen.checkbox_size))
                    .constrainAs(checkbox) {
                        // Linking both top and bottom to the parent centres the checkbox
                        // vertically when the text is taller than it.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }, colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(id = R.color.neutral_99),
                    uncheckedColor = colorResource(id = R.color.neutral_99),
                    checkmarkColor = colorResource(id = R.color.neutral_color)
                )
            )
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.margin_small))
                    .height(dimensionResource(R.dimen.checkbox_size))
                    .constrainAs(surface) {
                        start.linkTo(checkbox.end)
                        top.linkTo(checkbox.top)
                    }) {
            }
            // The text starts after the spacer and is top-aligned with the checkbox, then pushed
            // down by the top padding so its first line lines up with the box.
            ClickableText(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.clickable_text_top_padding)
                    )
                    .constrainAs(text) {
                        start.linkTo(surface.end)
                        top.linkTo(checkbox.top)
                        width = Dimension.fillToConstraints
                    },
                text = annotatedString,
                style = MaterialTheme.typography.body1.copy(color = Color.White, fontSize = fontSize),
                onClick = onTextClicked,
                softWrap = true,
            )
        }
    }
}

/**
 * onInfoIconClicked can only fire when icon is non-null, since the icon is not composed otherwise;
 * onClick gets the tapped character offset.
 */
@Composable
fun TRTInfoText(
    color: Color = Color.White,
    @DrawableRes icon: Int? = null,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    onInfoIconClicked: () -> Unit = {},
    annotatedString: AnnotatedString,
    onClick: (Int) -> Unit = {}
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (infoIcon, text) = createRefs()

        // With no icon, the infoIcon reference is still created but nothing is bound to it, and
        // infoText then anchors the text to the parent instead.
        icon?.let { icon ->
            TRTImageViewFromResource(
                image = icon, modifier = Modifier
                    .constrainAs(infoIcon) {
                    }
                    .clickable(
                        onClick = onInfoIconClicked
                    )
                    .padding(end = dimensionResource(R.dimen.clickable_text_padding))
            )
        }
        ClickableText(
            modifier = Modifier.constrainAs(text) {
                infoText(icon = icon, iconRef = infoIcon)
            },
            text = annotatedString,
            style = MaterialTheme.typography.body1.copy(color = color, fontSize = fontSize),
            onClick = onClick
        )
    }
}

@Composable
fun TRTUnderlineText(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.White,
    text: String,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = LocalTextStyle.current
) {
    // color and fontSize passed here override those in style. lineHeight reuses the dimension's
    // number as sp, so a 20dp resource gives 20.sp, which scales with font size rather than with
    // density.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        textDecoration = TextDecoration.Underline,
        lineHeight = dimensionResource(R.dimen.clickable_text_line_height).value.sp,
        style = style
    )
}

/**
 * The left label, with an optional icon, and the right value share one row; SpaceBetween pushes
 * them to opposite edges.
 */
@Composable
fun TRTDoubleText(modifier: Modifier, icon: Int? = null, leftText: String, rightText: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Grouping icon and left text in an inner Row makes SpaceBetween treat them as a single
        // child, so the icon stays next to its label.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            icon?.let {
                TRTImageViewFromResource(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            end = dimensionResource(id = R.dimen.ic_lock_padding_end)
                        ), image = icon
                )
            }
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = leftText,
                color = colorResource(id = R.color.neutral_99),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Start,
                fontSize = dimensionResource(id = R.dimen.account_information_text_size).value.sp
            )
        }
        // The start padding keeps a minimum gap from the label, and a single line with ellipsis
        // truncates long values instead of wrapping them; the left label has no line limit and may
        // wrap.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.account_information_text_padding)
                ),
            text = rightText,
            color = colorResource(id = R.color.text_color),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Start,
            fontSize = dimensionResource(id = R.dimen.account_information_text_size).value.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 *  shows text with overflow. If the text overflows [minimizedMaxLines], it is cut and the show-more string is
 *  appended at the end in bold.
 * */
@Composable
fun TRTOverflowText(
    modifier: Modifier = Modifier,
    text: String,
    minimizedMaxLines: Int,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    style: TextStyle = MaterialTheme.typography.body1,
) {
    // Holds the latest layout reported by onTextLayout. It is not keyed on text, so it is kept
    // until the next layout reports.
    val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on text, so new text resets both the displayed string and the hidden flag.
    var finalText by remember(text) { mutableStateOf(text) }
    var isTextNotReady by remember(text) { mutableStateOf(true) }
    val textLayoutResult = textLayoutResultState.value
    val showMoreString = stringResource(R.string.text_overflow)
    // Runs again on every new layout result. The first pass lays out the full text invisibly; if
    // it overflows, the text is trimmed, the trimmed text is laid out again, and that new result
    // re-enters here until a layout without overflow reveals it.
    LaunchedEffect(textLayoutResult) {
        // Reset first so the text stays transparent while a trim may still be pending; only the
        // non-overflow branch makes it visible.
        isTextNotReady = true
        if (textLayoutResult == null) return@LaunchedEffect
        // Empty text is left as it is and stays transparent, which shows nothing either way.
        if (text == "") return@LaunchedEffect

        if (textLayoutResult.hasVisualOverflow) {
            // lineCount is capped by maxLines, so on overflow it equals minimizedMaxLines and the
            // check below passes.
            val lastLineIndex = textLayoutResult.lineCount
            val showMoreStringLineMax = minimizedMaxLines - 1
            if (lastLineIndex > showMoreStringLineMax) {
                // Offset just past the last visible line. With minimizedMaxLines = 3, line index 2
                // is used; if it ends at 120 and the suffix is 10 characters, 110 characters are
                // kept, trailing spaces and periods are dropped, and the suffix is appended.
                val lastCharIndex: Int = textLayoutResult.getLineEnd(showMoreStringLineMax)
                val adjustedText = text
                    .substring(startIndex = 0, endIndex = lastCharIndex)
                    .dropLast(showMoreString.length)
                //remove line end characters
                finalText = adjustedText.dropLastWhile { it == ' ' || it == '.' } + showMoreString
            }
        } else isTextNotReady = false
    }

    // The branch depends on whether the suffix text is present, so a text that already contains
    // that string also gets the bold styling.
    if (finalText.contains(showMoreString)) {
        // Bold runs from the first occurrence of the suffix to the end of the string.
        val annotationStringBuilder = AnnotatedString(
            text = finalText,
            spanStyles = listOf(
                AnnotatedString.Range(
                    item = SpanStyle(fontWeight = FontWeight.Bold),
                    start = finalText.indexOf(showMoreString),
                    end = finalText.length
                ),
            )
        )
        // Reporting each layout back into the state is what re-triggers the effect above.
        Text(
            modifier = modifier,
            text = annotationStringBuilder,
            color = if (isTextNotReady) Color.Transparent else Color.White,
            fontSize = fontSize,
            textAlign = TextAlign.Start,
            maxLines = minimizedMaxLines,
            lineHeight = lineHeight,
            onTextLayout = { textLayoutResultState.value = it },
            style = style
        )
    } else {
        // Used when no suffix has been added; it follows the same hide-until-ready rule, so text
        // that never overflows becomes visible after its first layout.
        Text(
            modifier = modifier
                .clickable(enabled = false, onClick = {})
            ,
            text = finalText,
            color = if (isTextNotReady) Color.Transparent else Color.White,
            fontSize = fontSize,
            textAlign = TextAlign.Start,
            maxLines = minimizedMaxLines,
            lineHeight = lineHeight,
            onTextLayout = { textLayoutResultState.value = it },
            style = style
        )
    }
}

/**
 * Places the info text after the icon, top-aligned with it, or at the parent's start when there is
 * no icon; the text fills the width left up to the parent's end.
 */
private fun ConstrainScope.infoText(@DrawableRes icon: Int?, iconRef: ConstrainedLayoutReference) {
    if (icon != null) {
        start.linkTo(iconRef.end)
        top.linkTo(iconRef.top)
    } else {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
    // Both horizontal edges are linked, so fillToConstraints gives the width between the start
    // anchor and the parent's end, and long text wraps inside it.
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
