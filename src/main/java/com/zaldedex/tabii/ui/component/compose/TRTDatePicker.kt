/*
 * Shows a tappable date field that displays either a chosen birthdate or a placeholder, and opens
 * the platform DatePickerDialog when tapped. The picked date is written into the caller's
 * selectedDate state as a yyyy-MM-dd string. On the next recomposition that string is passed
 * through formatToBirthdate for display. The dialog is rebuilt on every recomposition, seeded from
 * the remembered year, month and day, and capped at getMaxBirthDate. When isEmptyNow is set and no
 * date is chosen, the border turns red and errorMessage appears below the field.
 */
package com.zaldedex.tabii.ui.component.compose

import android.app.DatePickerDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.core.extention.formatToBirthdate
import com.zaldedex.tabii.core.extention.getMaxBirthDate
import com.zaldedex.tabii.uicomponent.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The caller owns selectedDate, and an empty string means no date has been chosen yet.
 */
@Composable
fun TRTDatePicker(
    modifier: Modifier,
    selectedDate: MutableState<String>,
    isEmptyNow: Boolean = false,
    errorMessage: String = "",
    showError: (String) -> Boolean = { false },
) {
    val mContext = LocalContext.current
    val mCalendar = Calendar.getInstance()
    val calendarPlaceHolder = stringResource(id = R.string.calendar_place_holder)
    val initialDateText = remember { mutableStateOf(calendarPlaceHolder) }
    // These values start at today on first composition and then keep the last picked date, so
    // reopening the dialog starts at the previous choice. Month is zero-based, as Calendar returns
    // it.
    val mYear = remember { mutableStateOf(mCalendar.get(Calendar.YEAR)) }
    val mMonth = remember { mutableStateOf(mCalendar.get(Calendar.MONTH)) }
    val mDay = remember { mutableStateOf(mCalendar.get(Calendar.DAY_OF_MONTH)) }
    val isCheckedClicked = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }
    mCalendar.time = java.util.Date()

    // The display text is recomputed from selectedDate on every recomposition. Any outside change
    // to selectedDate, including clearing it to an empty string, shows up at once, and the
    // placeholder returns when it is empty.
    if (selectedDate.value.isNotEmpty()) {
        val date = selectedDate.value.formatToBirthdate()
        initialDateText.value = date
    } else {
        initialDateText.value = calendarPlaceHolder
    }

    // The dialog theme is looked up by name at runtime. getIdentifier returns 0 when no such style
    // exists, and DatePickerDialog then resolves its default dialog theme from the context.
    val resourceId: Int = mContext.resources.getIdentifier(
        "my_dialog_theme", "style",
        mContext.packageName
    )

    val mDatePickerDialog = DatePickerDialog(
        mContext,
        resourceId,
        { _, year, monthOfYear, dayOfMonth ->
            mYear.value = year
            mMonth.value = monthOfYear
            mDay.value = dayOfMonth
            // A fresh Calendar carries the current time of day, but only the date fields are
            // overwritten and the pattern prints only the date, so the result depends on the
            // picked day alone.
            val c = Calendar.getInstance()
            c.set(Calendar.YEAR, mYear.value)
            c.set(Calendar.MONTH, monthOfYear)
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale. For example,
            // picking 5 March 2001 arrives as monthOfYear 2 and is stored as "2001-03-05".
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // The formatted date is used as the format string. It contains no percent sign, so
            // String.format returns it unchanged.
            selectedDate.value =
                java.lang.String.format(
                    sdf.format(c.time), c
                        .time
                )
        }, mYear.value, mMonth.value, mDay.value
    )
    // DatePicker expects maxDate in epoch milliseconds, so dates after getMaxBirthDate cannot be
    // selected.
    mDatePickerDialog.datePicker.maxDate = getMaxBirthDate()

    // While isCheckedClicked is false, showError is re-run against the current value on each
    // recomposition and its result is stored in hasError.
    if (!isCheckedClicked.value) {
        hasError.value = showError(selectedDate.value)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border and the background use separate radius dimensions. The red border follows the
        // same condition as the error text below.
        Box(
            modifier = Modifier
                .border(
                    border = BorderStroke(
                        1.dp,
                        if (isEmptyNow && selectedDate.value.isEmpty()) Color.Red
                        else colorResource(id = R.color.granite_gray)
                    ),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.drop_down_menu_border_radius))
                )
                .background(
                    color = colorResource(id = R.color.bg_textfield), shape = RoundedCornerShape(
                        dimensionResource(
                            id = R.dimen.date_picker_border_radius
                        )
                    )
                )
                .clickable {
                    // A tap anywhere in the box, text or icon, shows the dialog built during the
                    // latest composition.
                    mDatePickerDialog.show()
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.choose_selection_height))
                    .padding(dimensionResource(id = R.dimen.date_picker_padding)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = initialDateText.value,
                    modifier = Modifier.weight(1f),
                    color = if (selectedDate.value.isNotEmpty()) {
                        colorResource(id = R.color.neutral_99)
                    } else {
                        Color.Gray
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.date_picker_icon_size)))
            }
        }
        // This uses the same test as the red border, so the message and the red outline appear and
        // disappear together. Once a date is picked, both go away.
        if (isEmptyNow && selectedDate.value.isEmpty()) {
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.textField_error_message_padding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = errorMessage,
                    color = colorResource(id = R.color.error_50),
                    fontSize = dimensionResource(id = R.dimen.error_message_text_size).value.sp,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}
