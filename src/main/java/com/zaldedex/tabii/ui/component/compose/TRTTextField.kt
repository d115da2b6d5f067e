/*
 * Builds the app's single-line Compose text fields: an email and a password variant that both
 * delegate to TRTTextField, and a separate profile-name field with a Done action. Each field keeps
 * its own remembered text, focus, error and visibility state. The caller's text or value only
 * seeds that state, and every edit is reported back through onSuccess. Validation runs through
 * showError during composition while the field is unfocused, and its result drives the red border
 * and the error row below the field. Both field builders pass the TextField through
 * applyTextFieldFixes, which consumes some Delete and Ctrl+Backspace key events before the field
 * sees them.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.launch

/**
 * Read once when the file's top-level properties are initialised; the fallback "unknown" keeps the
 * value non-null if the property is absent.
 */
val osProperty: String = System.getProperty("os.name", "unknown")
/**
 * Case-insensitive prefix check, so a name such as "Mac OS X" matches; isCtrlBackspace uses it to
 * accept Alt+Backspace as the word-delete chord.
 */
val isMac: Boolean = osProperty.startsWith("mac", true)

/**
 * Email variant: forwards every argument unchanged and only fixes the keyboard type. With no
 * trailing icon, TRTTextField shows the text unmasked.
 */
@Composable
fun TRTMailTextField(
    modifier: Modifier = Modifier,
    labelText: String,
    errorMessage: String = "",
    onSuccess: (String) -> Unit,
    showError: (String) -> Boolean = { false },
    isLastItem: Boolean = false,
    text: String? = null,
    isEmptyNow: Boolean = false
) {
    TRTTextField(
        modifier = modifier,
        labelText = labelText,
        keyboardType = KeyboardType.Email,
        onSuccess = onSuccess,
        showError = showError,
        isLastItem = isLastItem,
        errorMessage = errorMessage,
        text = text,
        isEmptyNow = isEmptyNow
    )
}

/**
 * Password variant: supplying trailingIcon is what makes TRTTextField mask the text. The icon is
 * redrawn with the open or closed eye from the visibility flag that TRTTextField passes in.
 */
@Composable
fun TRTPasswordTextField(
    modifier: Modifier = Modifier,
    labelText: String,
    errorMessage: String = "",
    onSuccess: (String) -> Unit,
    showError: (String) -> Boolean = { false },
    isLastItem: Boolean = false,
    text: String? = null,
    isEmptyNow: Boolean = false
) {
    TRTTextField(
        modifier = modifier,
        labelText = labelText,
        onSuccess = onSuccess,
        showError = showError,
        isLastItem = isLastItem,
        errorMessage = errorMessage,
        keyboardType = KeyboardType.Password,
        text = text,
        isEmptyNow = isEmptyNow,
        trailingIcon = { isVisible ->
            TRTImageViewFromResource(
                modifier = Modifier.size(dimensionResource(id = R.dimen.text_field_trailing_icon_image_size)),
                image = if (isVisible) R.drawable.ic_eye_open else R.drawable.ic_eye_close,
            )
        }
    )
}

/**
 * Shared field behind the mail and password variants. text is read only when the state is first
 * remembered, so a later, different text from the caller does not replace what the user typed.
 * isEmptyNow gates both the red border and the error row, so errors stay hidden until the caller
 * sets it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TRTTextField(
    modifier: Modifier = Modifier,
    labelText: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
    onSuccess: (String) -> Unit = {},
    showError: (String) -> Boolean = { false },
    isLastItem: Boolean = false,
    errorMessage: String = "",
    text: String? = null,
    isEmptyNow: Boolean = false,
    trailingIcon: @Composable ((isVisible: Boolean) -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    val textState = remember { mutableStateOf(TextFieldValue(text ?: "")) }
    val isFocused = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    // Starts false, so a password field opens masked; it is toggled only by the trailing icon
    // button.
    val passwordVisibility = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Attached to the TextField below and asked to scroll the field into view whenever it gains
    // focus.
    val bringIntoViewRequester = BringIntoViewRequester()

    // Validation re-runs during composition only while the field is unfocused, so typing never
    // flips the error state; the last result is kept until focus leaves.
    if (!isFocused.value) {
        isError.value = showError(textState.value.text)
    }

    Column(modifier = Modifier.wrapContentHeight()) {
        // Focus wins over error: a focused invalid field still shows the primary border, and red
        // appears only when isError and isEmptyNow are both true.
        val borderColor = if (isFocused.value) {
            colorResource(id = R.color.primary_color)
        } else if (isError.value && isEmptyNow) {
            Color.Red
        } else {
            colorResource(id = R.color.granite_gray)
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .border(
                    BorderStroke(
                        1.dp,
                        borderColor
                    ), RoundedCornerShape(dimensionResource(R.dimen.textField_radius))
                )
        ) {
            TextField(
                modifier = modifier
                    .applyTextFieldFixes(textState.value)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused || focusState.hasFocus) {
                            // hasFocus also covers focus held by a child. The scroll runs in a
                            // coroutine because bringIntoView suspends.
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                            isFocused.value = true
                        } else {
                            isFocused.value = false
                        }
                    },
                value = textState.value,
                onValueChange = remember(textState, onSuccess) {
                    { newTextFieldValue ->
                        textState.value = newTextFieldValue
                        // The state is written before the callback, so onSuccess receives the new
                        // text on every edit, valid or not. The lambda is remembered against
                        // textState and onSuccess, so it is rebuilt only when the callback
                        // changes.
                        onSuccess(textState.value.text)
                    }
                },
                textStyle = MaterialTheme.typography.body1.copy(
                    fontSize = dimensionResource(R.dimen.auth_text_field_textSize).value.sp
                ),
                label = {
                    if (labelText != null) Text(
                        text = labelText,
                        color = colorResource(id = R.color.neutral_60),
                        style = MaterialTheme.typography.body1
                    )
                },
                trailingIcon = {
                    if (trailingIcon != null) {
                        // Flips the remembered visibility flag, which both switches the masking
                        // below and redraws the icon.
                        IconButton(onClick = remember(passwordVisibility) {
                            {
                                passwordVisibility.value = !passwordVisibility.value
                            }
                        }) {
                            trailingIcon(passwordVisibility.value)
                        }
                    }
                },
                visualTransformation = if (trailingIcon != null) {
                    // Any trailing icon turns on masking; for example, the password field shows
                    // dots until the icon is tapped once.
                    if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                ),
                keyboardActions = KeyboardActions(onAny = {
                    if (!isLastItem) {
                        // No imeAction is set, so whichever action the keyboard offers moves focus
                        // to the next field below. On the last field it clears focus instead,
                        // which lets validation run on the next composition.
                        focusManager.moveFocus(FocusDirection.Down)
                    }else{
                        focusManager.clearFocus()
                    }
                }),
                singleLine = true,
                shape = RoundedCornerShape(dimensionResource(R.dimen.textField_radius)),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(id = R.color.white),
                    backgroundColor = colorResource(id = R.color.bg_textfield),
                    cursorColor = colorResource(id = R.color.primary_color),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedLabelColor = Color.White.copy(alpha = .5f),
                    focusedLabelColor = Color.White.copy(alpha = .5f)
                )
            )
        }

        // All four conditions must hold; for example, an invalid email shows its message only
        // after focus leaves and the caller has set isEmptyNow.
        if (isError.value && errorMessage.isNotEmpty() && !isFocused.value && isEmptyNow) {
            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.textField_error_message_padding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TRTImageViewFromResource(modifier = Modifier.padding(end = dimensionResource(R.dimen.textField_error_message_padding)), image = R.drawable.ic_error)
                Text(
                    text = errorMessage,
                    color = colorResource(id = R.color.error_50),
                    fontSize = dimensionResource(id = R.dimen.error_message_text_size).value.sp,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * Profile-name field with the same state model as TRTTextField, but seeded from value and without
 * a label. Errors are gated on non-blank text instead of isEmptyNow, so an empty name never shows
 * red. Any keyboard action calls onDone rather than moving focus.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TRTProfileNameTextField(
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    onSuccess: (String) -> Unit = {},
    showError: (String) -> Boolean = { false },
    errorMessage: String = "",
    trailingIcon: @Composable ((isVisible: Boolean) -> Unit)? = null,
    value: String,
    onDone: () -> Unit
) {
    val textState = remember { mutableStateOf(TextFieldValue(value)) }
    val isFocused = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    val passwordVisibility = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = BringIntoViewRequester()

    // Same unfocused-only validation as in TRTTextField.
    if (!isFocused.value) {
        isError.value = showError(textState.value.text)
    }

    Column(modifier = Modifier.wrapContentHeight()) {
        val borderColor = if (isFocused.value) {
            colorResource(id = R.color.primary_color)
        } else if (isError.value && textState.value.text.isNotBlank()) {
            Color.Red
        } else {
            colorResource(id = R.color.granite_gray)
        }
        // The border uses the library's default TextField shape, while the field itself is drawn
        // with the textField_radius corners.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .border(BorderStroke(1.dp, borderColor), shape = TextFieldDefaults.TextFieldShape)
        ) {
            TextField(
                modifier = modifier
                    .applyTextFieldFixes(textState.value)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused || focusState.hasFocus) {
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                            isFocused.value = true
                        } else {
                            isFocused.value = false
                        }
                    },
                value = textState.value,
                onValueChange = remember(textState, onSuccess) {
                    { newTextFieldValue ->
                        textState.value = newTextFieldValue
                        onSuccess(textState.value.text)
                    }
                },

                textStyle = TextStyle(
                    fontSize = dimensionResource(R.dimen.auth_text_field_textSize).value.sp
                ),
                trailingIcon = {
                    if (trailingIcon != null) {
                        IconButton(
                            onClick =
                            remember(passwordVisibility) {
                                { passwordVisibility.value = !passwordVisibility.value }
                            }) {
                            trailingIcon(passwordVisibility.value)
                        }
                    }
                },
                visualTransformation = if (trailingIcon != null) {
                    if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onAny = remember<KeyboardActionScope.() -> Unit>(onDone) {
                    {
                        // Remembered against onDone; because imeAction is Done, the keyboard's
                        // action key lands here.
                        onDone()
                    }
                }),
                singleLine = true,
                shape = RoundedCornerShape(dimensionResource(R.dimen.textField_radius)),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(id = R.color.white),
                    backgroundColor = colorResource(id = R.color.bg_textfield),
                    cursorColor = colorResource(id = R.color.primary_color),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedLabelColor = Color.White.copy(alpha = .5f),
                    focusedLabelColor = Color.White.copy(alpha = .5f)
                )
            )
        }

        // Blank text suppresses the message even when showError returned true.
        if (isError.value && errorMessage.isNotEmpty() && textState.value.text.isNotBlank() && !isFocused.value) {
            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.textField_error_message_padding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TRTImageViewFromResource(modifier = Modifier.padding(end = dimensionResource(R.dimen.textField_error_message_padding)), image = R.drawable.ic_error)
                Text(
                    text = errorMessage,
                    color = colorResource(id = R.color.error_50),
                    fontSize = dimensionResource(id = R.dimen.error_message_text_size).value.sp
                )
            }
        }
    }
}

/**
 * Intercepts keys before the text field handles them, and returning true consumes the event. The
 * lambda is remembered per TextFieldValue, so it always checks the current text and cursor.
 * Consumed cases are Delete with the cursor at the end (for example "abc" with the cursor at 3)
 * and Ctrl+Backspace on empty text. For Ctrl+Backspace on "abc", isTrimBackward is true but
 * noInput and isTrimForward are false, so the event passes through. The event type is not checked,
 * so key down and key up are treated alike.
 */
@Composable
fun Modifier.applyTextFieldFixes(value: TextFieldValue): Modifier {
    return this.onPreviewKeyEvent(remember(value) {
        { keyEvent ->
            val isTrimBackward = isCtrlBackspace(keyEvent)
            val isTrimForward = keyEvent.key == Key.Delete && isCursorAtTheEnd(value)

            // True only when a trim key arrives while the text is empty.
            val noInput = if ((isTrimBackward || isTrimForward) && value.text.isEmpty()) {
                true
            } else {
                false
            }

            // isTrimForward alone is enough, so Delete at the end is consumed whether or not the
            // text is empty.
            val isTrimWord = noInput || isTrimForward

            if (isTrimWord) {
                true
            } else {
                false
            }
        }
    })
}

/**
 * Alt stands in for Ctrl only where isMac is true; Ctrl+Backspace counts on every system.
 */
private fun isCtrlBackspace(keyEvent: KeyEvent): Boolean =
    with(keyEvent) {
        key == Key.Backspace &&
                (isCtrlPressed || (isMac && isAltPressed))
    }

/**
 * Requires a collapsed selection whose end equals the length. For example, "abc" with selection
 * 3..3 gives true, while a selection of 1..3 is not collapsed and gives false. Empty text with the
 * cursor at 0 counts as at the end.
 */
private fun isCursorAtTheEnd(
    textFieldValue: TextFieldValue
): Boolean = textFieldValue.selection.collapsed && textFieldValue.text.length == textFieldValue.selection.end
