/*
 * Helpers for Android views, navigation and date strings. They cover popping a navigation
 * destination until none is left, forwarding text after each edit, running an action once after
 * layout, and reshaping date strings between formats. The file also computes an age from a date
 * string, exits the process, turns seconds into a readable span and maps a two-digit code to an
 * index.
 */
package com.zaldedex.tabii.core.extention

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.navigation.NavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.system.exitProcess

/**
 * Keeps popping until `popBackStack` reports that nothing matching was popped.
 */
fun NavController.popBackStackAllInstances(destination: Int, inclusive: Boolean): Boolean {
    var popped: Boolean
    do {
        popped = popBackStack(destination, inclusive)
    } while (popped)
    return popped
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun View.calculateViewSize(action: (View) -> Unit) {
    val vto = viewTreeObserver
    // Runs the action on the first layout pass and then removes the listener. The captured
    // observer may no longer be alive by then, in which case the view's current observer is used
    // instead.
    vto.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                action(this@calculateViewSize)
                if (vto.isAlive) {
                    vto.removeOnGlobalLayoutListener(this)
                } else {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    )
}

@SuppressLint("SimpleDateFormat")
fun String.formatToDateTimeDefaults(): String {
    // The date is parsed as midnight in the default zone, and then a literal 'Z' is added without
    // converting to UTC.
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this)

    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(date)
}

/**
 * Values are written as given. Month 3 and day 7 give "-03-07" after the year, and the year is not
 * padded.
 */
fun formatToISODate(mYear: Int, mMonth: Int, mDay: Int): String {
    return "${mYear}-${String.format("%02d", mMonth)}-${String.format("%02d", mDay)}"
}

fun String.formatToBirthdate(): String {
    val date =  SimpleDateFormat("yyyy-MM-dd",  Locale.ENGLISH).parse(this)

    return SimpleDateFormat("dd/MM/yyyy",  Locale.ENGLISH).format(date)
}

/**
 * The latest birth instant for someone who turns 18 today or earlier.
 */
fun getMaxBirthDate(): Long {
    val calendar: Calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -18) // subtract 18 years from the current date
    return calendar.timeInMillis
}

fun String.dateToLong(): Long {
    // Returns whole seconds since the epoch, with the milliseconds dropped.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val date = sdf.parse(this)
    val millis = date?.time ?: 0
    val seconds = millis / 1000
    return seconds
}

/**
 * Counts full years only, so the result goes up on this year's birthday. An empty
 * string gives null.
 */
fun String.getAge(): Int? {
    if (this == "") return null
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val birthDate = sdf.parse(this)
    val birthCal = Calendar.getInstance(TimeZone.getDefault())
    val nowCal = Calendar.getInstance(TimeZone.getDefault())
    if (birthDate != null) {
        birthCal.time = birthDate
    }
    val age = nowCal[Calendar.YEAR] - birthCal[Calendar.YEAR]
    // Compares the month first, then the day. With a birthday on day 20 of the current month, on
    // day 19 one year is taken off.
    val beforeBirthday = nowCal[Calendar.MONTH] < birthCal[Calendar.MONTH] ||
        (nowCal[Calendar.MONTH] == birthCal[Calendar.MONTH] && nowCal[Calendar.DAY_OF_MONTH] < birthCal[Calendar.DAY_OF_MONTH])
    return if (beforeBirthday) age - 1 else age
}

fun Context.exit() {
    (this as Activity).finish()
    exitProcess(-1)
}

fun secondsToHoursMinutes(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    // 3725 gives "1 hour 2 min" and 3600 gives "1 hour". Fewer than 60 seconds gives an empty
    // string.
    var result = ""
    if (hours > 0) {
        result += "$hours hour "
    }
    if (minutes > 0) {
        result += "$minutes min"
    }
    return result.trim()
}

fun Int.getChildIndex(): Int {
    // The tens digit is a 1-based row of four and the ones digit is a 1-based column. For example,
    // 23 gives (2-1)*4 + (3-1) = 6.
    return (this / 10 - 1) * 4 + (this % 10 - 1)
}
