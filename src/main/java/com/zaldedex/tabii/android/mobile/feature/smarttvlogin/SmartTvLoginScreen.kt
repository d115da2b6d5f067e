/*
 * Runs a smart TV login screen where the user types a six-character pin into six one-character
 * fields and the pin is checked once the sixth field is filled. Each field's text lives in its own
 * remembered state, and a LaunchedEffect keyed on that state moves focus forward or back as
 * characters are typed or deleted. A full pin goes to validatePin, which hands it to the view
 * model and observes the device-code result. On failure it sets the shared isError and
 * errorMessage states and the view model's errorState. The next composition of SmartTvLoginScreen
 * then shows toasts and handlers for that error, and the error row under the fields.
 */
package com.zaldedex.tabii.android.mobile.feature.smarttvlogin

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.TextUtilsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.isOnlyNumAndLetters
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import java.util.Locale

/**
 * Each composition first consumes any pending view-model error, then lays out the title,
 * instructions, the row of six pin fields and, when isError is set, an error row.
 */
@Composable
fun SmartTvLoginScreen(
    navigationIconClicked: () -> Unit,
    navController: NavController,
    viewModel: SmartTvLoginViewModel = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Shared by all six fields and by validatePin, so one flag colours every field as an error and
    // shows the error row together.
    val isError = remember { mutableStateOf(false) }
    val defaultErrorMessage = stringResource(id = R.string.error_message)
    // Starts from the default string and is only overwritten by validatePin on failure. Because it
    // is remembered, a server message stays shown until another failure replaces it.
    val errorMessage = remember { mutableStateOf(defaultErrorMessage) }

    // This block runs during composition whenever errorState holds a value. Writing null at the
    // end makes the next composition skip it, so each error is handled once.
    if (viewModel.errorState.value != null) {
        context.hideLoading()
        viewModel.errorState.value.handleError(context, viewModel.getSocialMediaPathBundle())

        viewModel.errorState.value?.handleUnauthorizedError {
            viewModel.logout()
            navController.navigateAndReplaceStartRoute(Screen.Login.route)
        }

        // A non-empty errorCode is mapped through getMessageId to a string resource. If that
        // mapping yields null, no toast is shown.
        if (viewModel.errorState.value?.errorCode.isNullOrEmpty().not()) {
            viewModel.errorState.value?.errorCode?.let { getMessageId(it) }?.let {
                context.TRTCustomToast(context.getString(it), type = ToastTypes.FAIL)
            }
        }

        // Without this reset, every later recomposition would repeat the toast and the
        // unauthorized handling for the same error.
        viewModel.errorState.value = null
    }

    Scaffold(
        topBar = {
            TRTBackNavigationBar(topBarTitle = stringResource(id = R.string.profile),
                navigationIconClick = {
                    focusManager.clearFocus()
                    navigationIconClicked.invoke()
                })
        }, backgroundColor = Color.Black,
        content = { contentPadding ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                        vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.smart_tv_login),
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.account_information_title_text_size).value.sp,
                    style = MaterialTheme.typography.h1,
                    textAlign = TextAlign.Start,
                )

                Text(
                    text = stringResource(R.string.enter_pin_code_text),
                    modifier = Modifier.padding(
                        0.dp,
                        dimensionResource(id = R.dimen.change_your_existing_password_padding_top),
                        0.dp, 0.dp
                    ),
                    color = colorResource(id = R.color.neutral_99),
                    fontSize = dimensionResource(id = R.dimen.change_your_existing_password_text_size).value.sp,
                    style = MaterialTheme.typography.body1
                )

                // TrtPinTextField rejects any value longer than one character, so each of these
                // holds either an empty string or one character.
                val (digit1, setDigit1) = remember { mutableStateOf("") }
                val (digit2, setDigit2) = remember { mutableStateOf("") }
                val (digit3, setDigit3) = remember { mutableStateOf("") }
                val (digit4, setDigit4) = remember { mutableStateOf("") }
                val (digit5, setDigit5) = remember { mutableStateOf("") }
                val (digit6, setDigit6) = remember { mutableStateOf("") }

                // The effect restarts on every change of digit1, including the first composition
                // with an empty value. The first field has no earlier field, so clearing it only
                // resets the error flag.
                LaunchedEffect(digit1) {
                    if (digit1.isNotEmpty()) {
                        focusManager.moveFocus(FocusDirection.Next)
                    } else {
                        isError.value = false
                    }
                }

                // Typing a character moves on to the next field, and deleting one moves back and
                // clears the error. A run of deletions therefore walks the cursor leftward field
                // by field.
                LaunchedEffect(digit2) {
                    if (digit2.isNotEmpty()) {
                        focusManager.moveFocus(FocusDirection.Next)
                    } else {
                        isError.value = false
                        focusManager.moveFocus(FocusDirection.Previous)
                    }
                }

                LaunchedEffect(digit3) {
                    if (digit3.isNotEmpty()) {
                        focusManager.moveFocus(FocusDirection.Next)
                    } else {
                        isError.value = false
                        focusManager.moveFocus(FocusDirection.Previous)
                    }
                }

                LaunchedEffect(digit4) {
                    if (digit4.isNotEmpty()) {
                        focusManager.moveFocus(FocusDirection.Next)
                    } else {
                        isError.value = false
                        focusManager.moveFocus(FocusDirection.Previous)
                    }
                }
                LaunchedEffect(digit5) {
                    if (digit5.isNotEmpty()) {
                        focusManager.moveFocus(FocusDirection.Next)
                    } else {
                        isError.value = false
                        focusManager.moveFocus(FocusDirection.Previous)
                    }
                }

                // The check only runs when the sixth field receives a character. If an earlier
                // field is empty, the pin is too short, and the error is flagged without calling
                // the view model.
                LaunchedEffect(digit6) {
                    if (digit6.isNotEmpty()) {
                        // For example "A","B","","1","2","3" joins to "AB123", whose length is 5,
                        // so isError becomes true here.
                        val pin = digit1 + digit2 + digit3 + digit4 + digit5 + digit6
                        if (pin.length == 6 && pin.isOnlyNumAndLetters()) {
                            validatePin(errorMessage, isError, focusManager, lifecycleOwner, navController, pin, viewModel)
                        } else {
                            isError.value = true
                        }
                    } else {
                        isError.value = false
                        focusManager.moveFocus(FocusDirection.Previous)
                    }
                }

                // An earlier field changed while the sixth is filled, so the complete pin is checked again.
                LaunchedEffect(digit1, digit2, digit3, digit4, digit5) {
                    // Unlike the sixth field's effect, an incomplete or rejected pin here leaves
                    // isError unchanged and only a valid pin starts a new request.
                    if (digit6.isNotEmpty()) {
                        val pin = digit1 + digit2 + digit3 + digit4 + digit5 + digit6
                        if (pin.length == 6 && pin.isOnlyNumAndLetters()) {
                            validatePin(errorMessage, isError, focusManager, lifecycleOwner, navController, pin, viewModel)
                        }
                    }
                }

                // Attached to the pin row below so the row itself can take focus before focus is
                // moved onto a field.
                val focusRequester = FocusRequester()

                Row(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .padding(0.dp, dimensionResource(id = R.dimen.pin_row_padding_top), 0.dp, 0.dp),
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    // Focus the row, then move to the first pin field depending on the layout direction
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                        // In a right-to-left layout the Row places digit1 rightmost, so the move
                        // toward the first field goes Right instead of Left.
                        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            focusManager.moveFocus(FocusDirection.Right)
                        } else {
                            focusManager.moveFocus(FocusDirection.Left)
                        }
                    }

                    // Only index 5 changes behaviour; 0 and the default -1 are both below 5, so
                    // every field but the last gets the Next action.
                    TrtPinTextField(digit1, setDigit1, isError, 0)
                    TrtPinTextField(digit2, setDigit2, isError)
                    TrtPinTextField(digit3, setDigit3, isError)
                    TrtPinTextField(digit4, setDigit4, isError)
                    TrtPinTextField(digit5, setDigit5, isError)
                    TrtPinTextField(digit6, setDigit6, isError, 5)
                }

                // Shows the icon and errorMessage only while isError is true. Clearing any field
                // resets the flag and hides this row.
                if (isError.value) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, dimensionResource(id = R.dimen.error_row_padding_top), 0.dp, 0.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_error_filled_red),
                            contentDescription = "",
                            modifier = Modifier.size(dimensionResource(R.dimen.error_icon_width_height))
                        )

                        Text(
                            text = errorMessage.value,
                            modifier = Modifier.padding(dimensionResource(R.dimen.error_text_padding_start), 0.dp, 0.dp, 0.dp),
                            color = colorResource(id = R.color.error_50),
                            fontSize = dimensionResource(id = R.dimen.pin_error_text_size).value.sp,
                            style = MaterialTheme.typography.h1
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one pin box and enforces the single-character limit. compareValues orders null before any
 * number, so a null pinIndex also gets ImeAction.Next.
 */
@Composable
fun TrtPinTextField(digit: String, setDigit: (String) -> Unit, isError: MutableState<Boolean>, pinIndex: Int? = -1) {

    // Every field but the last one moves on to the next field
    val keyboardOptions = if (compareValues(pinIndex, 5) < 0) {
        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
    } else {
        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
    }

    OutlinedTextField(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.pin_text_width))
            .height(dimensionResource(id = R.dimen.pin_text_height)),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = colorResource(id = R.color.white),
            textColor = colorResource(id = R.color.black),
            unfocusedLabelColor = Color.Transparent,
            focusedIndicatorColor = colorResource(id = R.color.primary_color),
            focusedLabelColor = colorResource(id = R.color.primary_color),
            cursorColor = colorResource(id = R.color.primary_color)
        ),
        value = digit,
        isError = isError.value,
        textStyle = LocalTextStyle.current.copy(fontSize = dimensionResource(id = R.dimen.item_pin_text_size).value.sp, textAlign = TextAlign.Center, fontWeight = FontWeight.Bold),
        keyboardOptions = keyboardOptions,
        singleLine = true,
        onValueChange = {
            if (it.length <= 1) {
                // Input longer than one character is dropped entirely rather than cut down, so
                // pasting "12" leaves the field unchanged. The empty string is accepted so
                // deletion still works.
                setDigit(it)
            }
        }
    )
}

/**
 * Not composable; it is called from the LaunchedEffect blocks with the states it must update. It
 * stores the pin in the view model and then subscribes to the device-code result.
 */
fun validatePin(
    errorMessage: MutableState<String>,
    isError: MutableState<Boolean>,
    focusManager: FocusManager,
    lifecycleOwner: LifecycleOwner,
    navController: NavController,
    pin: String,
    viewModel: SmartTvLoginViewModel
) {
    viewModel.setDeviceCode(pin)

    // The observer is bound to lifecycleOwner and is removed when that owner is destroyed.
    // Any observer from an earlier attempt is removed first, so each result is handled once.
    viewModel.getDeviceCodeLiveData().removeObservers(lifecycleOwner)
    // Null and Progress emissions are ignored, so the fields stay as they are until a Success or
    // Failure arrives.
    viewModel.getDeviceCodeLiveData().observe(lifecycleOwner) {
        when (it) {
            is NetworkResult.Progress, null -> {
            }

            is NetworkResult.Success -> {
                focusManager.clearFocus()
                // Removes the top back-stack entry before opening the success screen, so going
                // back from the success screen does not land on the pin entry again.
                navController.popBackStack()
                navController.navigate(Screen.SmartTvLoginSuccess.route)
            }


            is NetworkResult.Failure -> {
                // The server's errorMessage replaces the message only when present; otherwise the
                // last message stays, starting from the default.
                it.apiError?.errorMessage?.let {
                    errorMessage.value = it
                }

                // Marks every field as errored and shows the error row, and clears the stored
                // device code in the view model.
                isError.value = true
                viewModel.clearDeviceCode()
                // Handing the API error to errorState makes the screen's next composition run
                // handleError and the toast logic, then reset errorState to null.
                viewModel.errorState.value = it.apiError
            }
        }
    }
}
