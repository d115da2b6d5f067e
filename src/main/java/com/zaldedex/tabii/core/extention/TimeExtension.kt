/*
 * Converts between epoch milliseconds, second counts and ISO-8601 strings with a zone offset, and
 * turns them into clock strings, weekday labels and playback figures. Several helpers parse the
 * same "yyyy-MM-dd'T'HH:mm:ssXXX" pattern, so the offset inside the string decides the instant.
 * `currentTimeMillis` and `isoDateToMillis` both add the default zone's raw offset, which cancels
 * out when `getSeekPosition` subtracts one from the other. Parse failures are caught and give null
 * or false in some helpers, but thrown in others.
 */
package com.zaldedex.tabii.core.extention

import android.annotation.SuppressLint
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * A negative value returns the placeholder. Otherwise each unit is taken modulo the next larger
 * one, so hours wrap at 24. For example, 3725000 gives "1:02:05" and 65000 gives "01:05".
 */
fun Long.millisToFormattedTimeString(): String {
    if (this < 0) {
        return "--:--"
    }

    val seconds = this % 60000 / 1000
    val minutes = this % 3600000 / 60000
    val hours = this % 86400000 / 3600000

    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}

fun Long.millisToHoursAndMinutes(): String {
    return if (this < 0) {
        // Shifts a negative value into the range of one day before splitting it, so -3600000
        // becomes 82800000 and prints "23:00".
        val dayMillis = (this % 86400000 + 86400000) % 86400000
        val minutes = dayMillis % 3600000 / 60000
        val hours = dayMillis / 3600000 // Calculate hours for negative values
        String.format("%02d:%02d", hours, minutes)
    } else {
        val minutes = this % 3600000 / 60000
        val hours = this % 86400000 / 3600000
        String.format("%02d:%02d", hours, minutes)
    }
}

/**
 * Seconds as "HH:mm"; leftover seconds are dropped, so 3725 gives "01:02".
 */
fun Int.secondsToHoursMinutes(): String {
    return String.format(Locale.ENGLISH, "%02d:%02d", this / 3600, this % 3600 / 60)
}

/**
 * Uses the device's default zone and locale.
 */
fun currentFormattedTimeString(): String {
        val timeFormat = SimpleDateFormat("HH:mm")
        return timeFormat.format(Date())
}

/**
 * Epoch millis plus the default zone's raw offset, with daylight saving not counted. In a zone at
 * UTC+3 it runs three hours ahead of the plain epoch time.
 */
val currentTimeMillis: Long
    get() {
        val calendar = Calendar.getInstance()

        return calendar.apply { time = Date() }.let { calendar ->
            val timeZoneOffset: Int = calendar.timeZone.rawOffset
            calendar.time.time + timeZoneOffset
        }
    }

/**
 * The offset in the string fixes the instant, which is then printed as "HH:mm" in the device zone.
 * Unparsable input returns null.
 */
fun String.toHoursAndMinutes(): String? {
    return try {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")

        val date: Date? = utcFormat.parse(this)

        val localFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        localFormat.timeZone = TimeZone.getDefault()

        localFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun String.isoDateToMillis(): Long? {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        formatter.parse(this)?.let { date ->
            val calendar = Calendar.getInstance()

            calendar.time = date

            val timeZoneOffset: Int = calendar.timeZone.rawOffset

            calendar.time.time + timeZoneOffset
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The relative labels are checked before the weekday name, in the order yesterday, today,
 * tomorrow. Any other date falls back to the weekday in `locale`.
 */
fun getDay(dateString: String, yesterday: String, today: String, tomorrow: String, locale: Locale = Locale.ENGLISH ): String {
    return when {
        isYesterday(dateString) -> yesterday
        isToday(dateString) ->  today
        isTomorrow(dateString) -> tomorrow
        else -> getDay(dateString, locale)
    }
}

fun getDay(dateString: String, locale: Locale): String {
    val date = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault()).parse(dateString)
    // Capitalises the first letter, because some locales write weekday names in lower case.
    return SimpleDateFormat("EEEE", locale).format(date.time).replaceFirstChar { it.uppercase(Locale.ROOT) }
}

fun isToday(dateString: String): Boolean {
    val date = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault()).parse(dateString)
    return DateUtils.isToday(date.time)
}

fun isYesterday(dateString: String): Boolean {
    val date = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault()).parse(dateString)
    // The date counts as yesterday when adding one day lands on today.
    return DateUtils.isToday(date.time + TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS))
}

fun isTomorrow(dateString: String): Boolean {
    val date = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault()).parse(dateString)
    return DateUtils.isToday(date.time - TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS))
}

/**
 * Prints the current instant with the default zone's offset.
 */
fun getCurrentTimeIso(): String {
    // Mevcut zamanı al
    val currentTime = Date()

    // ISO8601 formatını belirle
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

    // Tarihi ISO8601 formatında string olarak döndür
    return dateFormat.format(currentTime)
}

/**
 * Percent of the span that has passed. For start 10:00, end 12:00 and current 11:00 it returns 50.
 * The result is below 0 before the start and above 100 after the end, and it is 0 when the span is
 * zero or negative.
 */
fun calculateProgress(startTimeIso: String?, endTimeIso: String?, currentTimeIso: String): Int {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    val startTime = dateFormat.parse(startTimeIso)
    val endTime = dateFormat.parse(endTimeIso)
    val currentTime = dateFormat.parse(currentTimeIso)

    val totalDuration = endTime.time - startTime.time
    val elapsedDuration = currentTime.time - startTime.time

    return if (totalDuration > 0) {
        ((elapsedDuration.toDouble() / totalDuration.toDouble()) * 100).toInt()
    } else {
        0
    }
}

fun isTimeBetween(time: String, startTime: String?, endTime: String?): Boolean {
    // SimpleDateFormat nesnesi oluştur
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

    return try {
        // Zaman dizelerini tarih nesnelerine dönüştür
        val currentTime = sdf.parse(time) ?: Date()
        val genesisTime = sdf.parse(startTime) ?: Date()
        val finiteTime = sdf.parse(endTime) ?: Date()

        // Zaman kontrolü yap
        return if (finiteTime.after(genesisTime)) {
            currentTime.after(genesisTime) && currentTime.before(finiteTime)
        } else {
            currentTime.after(genesisTime) || currentTime.before(finiteTime)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * True only when the start is strictly later than the given time. Parse errors give false.
 */
fun isTimeFeature(time: String, startTime: String?): Boolean {
    // SimpleDateFormat nesnesi oluştur
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

    return try {
        // Zaman dizelerini tarih nesnelerine dönüştür
        val currentTime = sdf.parse(time) ?: Date()
        val genesisTime = sdf.parse(startTime) ?: Date()

        // Zaman kontrolü yap
        return genesisTime.after(currentTime)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}


/**
 * Milliseconds since this ISO start time. An unparsable start makes the subtraction use 0.
 */
fun String.getSeekPosition(): Long {
    val startTime = this

    val currentTime  = currentTimeMillis
    val startTimeIso = startTime.isoDateToMillis()

    return currentTime - (startTimeIso ?: 0)
}

/**
 * Today's date in the default zone, with English digits.
 */
fun getCurrentDate(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
}
