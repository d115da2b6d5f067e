/*
 * Draws a search bar: a back image beside a single-line outlined text field. The field's text is
 * mirrored into the caller's screenTextState and reported through searchText on every edit and
 * every reset. The field keeps its own remembered TextFieldValue, seeded once from
 * screenTextState, so cursor and selection survive recomposition. Each handler writes both states
 * together. Any keyboard IME action calls onDone with the current text, and tapping the back image
 * calls backClick.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

@Composable
fun TRTSearchBar(
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeholderText: String?,
    searchText: (txt: String) -> Unit = {},
    onDone: (txt: String) -> Unit,
    backClick: () -> Unit,
    screenTextState: MutableState<String?>,
    paddingTop: Dp
) {
    // This is rebuilt from the shared string on every recomposition, with null read as empty, but
    // it only seeds the remembered state below. Changes made to screenTextState from outside
    // afterwards do not reach the field.
    val textField = TextFieldValue((screenTextState.value ?: ""))
    // There are no keys, so this state is created once per time the composable enters composition
    // and then owns what the field shows.
    val textState = remember {
        mutableStateOf(textField)
    }
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = paddingTop),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back image. The click lambda is remembered with backClick as its key, so a new lambda is
        // built only when the caller passes a different backClick. Because clickable comes before
        // padding, the start padding is part of the touch area.
        TRTImageViewFromResource(
            modifier = Modifier
                .clickable(onClick = remember(backClick) { { backClick() } })
                .padding(start = dimensionResource(id = R.dimen.all_pages_padding))
                .size(dimensionResource(id = R.dimen.ic_back_size)),
            image = R.drawable.ic_back,
            contentDescription = stringResource(id = R.string.back)
        )
        // The caller's modifier is applied to this field only, not to the Row. applyTextFieldFixes
        // receives the current value, so the modifier chain is rebuilt whenever the value changes.
        OutlinedTextField(
            modifier = modifier.applyTextFieldFixes(textState.value),
            value = textState.value,
            onValueChange = remember(screenTextState, textState, searchText) {
                { textFieldValue: TextFieldValue ->
                    screenTextState.value = textFieldValue.text
                    // Storing the whole TextFieldValue, not just its text, keeps the cursor
                    // position and selection from the edit.
                    textState.value = textFieldValue
                    // This reads textState after it is assigned, so the callback gets the new
                    // text. For example, typing "b" after "a" reports "ab".
                    searchText.invoke(textState.value.text)
                }
            },
            textStyle = TextStyle(
                fontSize = dimensionResource(id = R.dimen.search_textField_text_size).value.sp
            ),
            placeholder = {
                if (placeholderText == null) return@OutlinedTextField
                Text(
                    text = placeholderText,
                    color = colorResource(id = R.color.search_bar_placeholder_color),
                    fontSize = dimensionResource(id = R.dimen.search_textField_text_size).value.sp
                )
            },
            trailingIcon = {
                if (textState.value.text.isNotEmpty()) {
                    // The clear icon appears only while there is text. Tapping it empties both
                    // states, which switches the trailing icon back to the search icon on the next
                    // recomposition.
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = stringResource(id = R.string.clear),
                        modifier = Modifier.clickable(
                            onClick = remember(textState, screenTextState, searchText) {
                                {
                                    // textState is reset before the callback reads it, so
                                    // searchText always receives "" here. screenTextState becomes
                                    // "" and not null.
                                    textState.value = TextFieldValue("")
                                    screenTextState.value = ""
                                    searchText.invoke(textState.value.text)
                                }
                            }
                        ),
                        tint = colorResource(id = R.color.search_bar_cancel_icon_focused_color)
                    )
                } else {
                    // This icon shows when the field is empty. Tapping it sets both states to
                    // empty again and calls searchText with "". It does not call onDone.
                    Icon(
                        painter = painterResource(id = R.drawable.icons_search),
                        contentDescription = stringResource(id = R.string.search),
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.search_bar_search_icon_size))
                            .clickable(
                                onClick = remember(screenTextState, textState, searchText) {
                                    {
                                        // The order of these two writes differs from the clear
                                        // branch, but the result is the same: the callback reads
                                        // the emptied textState.
                                        screenTextState.value = ""
                                        textState.value = TextFieldValue("")
                                        searchText.invoke(textState.value.text)
                                    }
                                }
                            ),
                        tint = colorResource(id = R.color.search_bar_placeholder_color)
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType
            ),
            keyboardActions = KeyboardActions(onAny = remember<KeyboardActionScope.() -> Unit>(onDone, textState) {
                { onDone.invoke(textState.value.text) }
            }),
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.search_textField_radius)),
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(id = R.color.white),
                backgroundColor = colorResource(id = R.color.search_background_color),
                cursorColor = colorResource(id = R.color.primary_color),
                focusedIndicatorColor = colorResource(id = R.color.search_bar_placeholder_color),
                unfocusedIndicatorColor = colorResource(id = R.color.search_bar_placeholder_color),
                focusedLabelColor = Color.Transparent,
                unfocusedLabelColor = Color.Transparent
            )
        )
    }
}
