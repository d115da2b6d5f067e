/*
 * Extension helpers for Android screens: they convert between dp and pixels, format durations,
 * prices and masked emails, build partly bold text, animate card scale on focus, and map language
 * codes, parental guidance ratings and package periods to display values or enum entries. They
 * keep no shared state. focusIn and focusOut both go through scale, and getLanguageDisplayName
 * goes through getDisplayName. The share and toMarket helpers launch intents from the receiving
 * Context.
 */
package com.zaldedex.tabii.ui.utils.extension

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.geometry.Size

import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.enums.PackageTypes
import com.zaldedex.tabii.ui.utils.enums.ParentalGuidanceTypes
import com.zaldedex.tabii.uicomponent.R

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.Random

import timber.log.Timber

/**
 * Returns a fully opaque color whose red, green and blue channels are each drawn from 0..255,
 * using a new Random on every call.
 */
fun Color.random(): Int {
    val rnd = Random()
    return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
}

/**
 * Treats the receiver as dp and truncates the pixel result toward zero, so 2.5f at density 3 gives
 * 7.5 and then 7.
 */
fun Float.px(m: DisplayMetrics): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, m).toInt()
}

/**
 * Multiplies by density and truncates, so 10 dp at density 2.75 gives 27.5 and then 27.
 */
fun Context.composeDpToPx(dp: Int): Int {
    val scale: Float = resources.displayMetrics.density
    return (dp * scale).toInt()
}

/**
 * Divides by density and truncates, so 27 px at density 2.75 gives 9.8 and then 9. A round trip
 * through composeDpToPx can lose one dp.
 */
fun Context.pxToDp(px: Int): Int {
    val densityDpi: Float = resources.displayMetrics.density
    return (px / densityDpi).toInt()
}

fun ViewGroup.LayoutParams.setLayoutWidth(width: Int) {
    this.width = width
}

fun ViewGroup.LayoutParams.setLayoutHeight(height: Int) {
    this.height = height
}

/**
 * The argument is a dimension resource ID, not a dp value. The pixel size comes from the resource
 * system.
 */
fun Context.dpToPx(dimenResId: Int): Int {
    return resources.getDimensionPixelSize(dimenResId)
}

/**
 *
 * share method
 */
fun Context.share(shareText: String) {
    Timber.d(message = "share method ")
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
    shareIntent.type = "text/*"
    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
}

/**
 * Uses integer division and drops leftover seconds. For 3725 the result is hours 1 and minutes 2.
 * Input under 60 gives an empty string.
 */
fun Context.secondsToHoursMinutes(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60

    var time = ""
    if (hours > 0) {
        time = "$hours ${resources.getString(R.string.hour)}"
    }

    if (minutes > 0) {
        // When hours is 0, time starts empty and this line adds a leading space, which the trim
        // below removes.
        time = "$time $minutes ${resources.getString(R.string.minute)}"
    }
    return time.trim()
}

@SuppressLint("DefaultLocale")
fun Long.secondsToMinutes(): String {

    // Reads the receiver as milliseconds. Minutes wrap at 60, so 3,725,000 ms (62 min 5 s) formats
    // as "02:05". Locale.ENGLISH keeps the digits ASCII.
    val minutes = this / 60000 % 60
    val seconds = this / 1000 % 60
    return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
}

fun TextView.withEndBoldText(normalText: String?, boldText: String?) {
    // A null normalText becomes empty. The bold part is built in its own builder so its span
    // covers only that text once appended.
    this.setText(
        SpannableStringBuilder()
            .append(normalText.orEmpty())
            .append(SpannableStringBuilder().append(boldText).apply {
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
    )
}

fun TextView.withMiddleBoldText(startText: String?, boldText: String?, endText: String?) {
    this.setText(
        SpannableStringBuilder()
            .append(startText.orEmpty())
            .append(SpannableStringBuilder().append(" $boldText ").apply {
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            .append(endText.orEmpty())
    )
}


/**
 * The callback ignores its view argument and always animates the receiver.
 */
fun View.cardFocusChangeListener(): View.OnFocusChangeListener {
    return View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            this.focusIn()
        } else {
            this.focusOut()
        }
    }
}

/**
 * Grows from 100% to 110% on both axes over the default 150 ms. Start values are fixed, so an
 * interrupted focusOut jumps back to 1 before growing.
 */
fun View.focusIn() {
    this.scale(1f, 1.1f, 1f, 1.1f)
}


fun View.focusOut() {
    this.scale(1.1f, 1f, 1.1f, 1f)
}

fun View.scale(
    startX: Float,
    endX: Float,
    startY: Float,
    endY: Float,
    duration: Long = 150L
) {
    // The property names are resolved to the View's scale setters. play().with() runs both
    // animators together under the set's shared duration.
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", startX, endX)
    val scaleY =
        ObjectAnimator.ofFloat(this, "scaleY", startY, endY)
    val scaleDown = AnimatorSet()
    scaleDown.duration = duration
    scaleDown.play(scaleX).with(scaleY)
    scaleDown.start()
}

/**
 * Returns each language's name in its own script. Any other enum entry gets a placeholder string.
 */
fun LanguageType.getDisplayName(): String {
    return when (this) {
        LanguageType.TURKISH -> {
            "Türkçe"
        }
        LanguageType.URDU -> {
            "اردو"
        }
        LanguageType.ENGLISH -> {
            "English"
        }
        LanguageType.ARABIC -> {
            "عربى"
        }
        LanguageType.SPANISH -> {
            "Español"
        }
        else -> {
            "LANGUAGE_NOT_FOUND"
        }
    }
}

fun DataProfile.getLanguageDisplayName(): String {

    // Compares the lowercased profile language with each languageCode. A null or unmatched
    // language yields an empty string, unlike the placeholder from getDisplayName.
    return when (this.language?.lowercase()) {
        LanguageType.TURKISH.languageCode -> {
            LanguageType.TURKISH.getDisplayName()
        }

        LanguageType.ENGLISH.languageCode -> {
            LanguageType.ENGLISH.getDisplayName()
        }

        LanguageType.SPANISH.languageCode -> {
            LanguageType.SPANISH.getDisplayName()
        }

        LanguageType.URDU.languageCode -> {
            LanguageType.URDU.getDisplayName()
        }

        LanguageType.ARABIC.languageCode -> {
            LanguageType.ARABIC.getDisplayName()
        }

        else -> {
            ""
        }
    }
}


/**
 * The receiver is the column count. 3 columns in 1000 px with 20 px spacing gives (1000 - 40) / 3
 * = 320 by integer division. A receiver of 0 throws ArithmeticException.
 */
fun Int.getCardWidth(availableSize: Int, spacing: Int): Int {
    return (availableSize - spacing * (this - 1)) / this
}

fun Float.getVerticalGridHeight(itemsCount: Int, columns: Int, marginSpace: Int): Int {
    val modulo = itemsCount % columns
    // Rounds rows up: 7 items in 3 columns gives 3 rows.
    val rows = if (modulo == 0) itemsCount / columns else itemsCount / columns + 1

    return ((Utils.sixteenWidthNineHeightRatio(this) + marginSpace) * rows).toInt()
}

fun Size.getCardWidth(
    columns: Int,
    marginSpace: Int
): Float {
    // Float arithmetic keeps fractions: width 360 with 3 columns and 8 margin gives 344 / 3 ≈
    // 114.67.
    return (this.width - marginSpace * (columns - 1)) / columns
}

fun String.getImageResource(): Int? {
    // Matching is exact and case-sensitive. Both GENERAL and GENERAL_AUDIENCE map to the
    // GENERAL_AUDIENCE icon, and unknown ratings give null.
    return if (this == ParentalGuidanceTypes.GENERAL.itemType) {
        ParentalGuidanceTypes.GENERAL_AUDIENCE.resId
    } else if (this == ParentalGuidanceTypes.GENERAL_AUDIENCE.itemType) {
        ParentalGuidanceTypes.GENERAL_AUDIENCE.resId
    } else if (this == ParentalGuidanceTypes.MATURITY_SEVEN.itemType) {
        ParentalGuidanceTypes.MATURITY_SEVEN.resId
    } else if (this == ParentalGuidanceTypes.MATURITY_THIRTEEN.itemType) {
        ParentalGuidanceTypes.MATURITY_THIRTEEN.resId
    } else if (this == ParentalGuidanceTypes.MATURITY_SIXTEEN.itemType) {
        ParentalGuidanceTypes.MATURITY_SIXTEEN.resId
    } else if (this == ParentalGuidanceTypes.MATURITY_EIGHTEEN.itemType) {
        ParentalGuidanceTypes.MATURITY_EIGHTEEN.resId
    } else {
        null
    }
}

fun ignoreCaseOpt(ignoreCase: Boolean): Set<RegexOption> {
    return if (ignoreCase) {
        setOf(RegexOption.IGNORE_CASE)
    } else {
        setOf()
    }
}

/**
 * Return a list of the indexes of pat in this string
 */
fun String?.indexesOf(pat: String, ignoreCase: Boolean = true): List<Int> {
    // pat is compiled as a regex, so metacharacters are special, and matches do not overlap: "aa"
    // in "aaa" gives [0]. A null receiver gives an empty list.
    return pat.toRegex(ignoreCaseOpt(ignoreCase))
        .findAll(this ?: "")
        .map { it.range.first }
        .toList()
}

fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.isTablet)
}

fun String.getCurrency(currencyCode: String): String {
    val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
    currencyFormat.currency = Currency.getInstance(currencyCode)
    // A non-numeric receiver makes BigDecimal throw, and an unknown currency code makes
    // Currency.getInstance throw. Symbol placement and separators follow the default locale.
    return currencyFormat.format(BigDecimal(this))
}

fun Context.getPeriod(period: String?): String {
    // Only the period side is lowercased. A null period, or one not containing the Monthly value,
    // is treated as annual.
    val isMonthLyPeriod = period?.lowercase()?.contains(PackageTypes.Monthly.value) ?: false
    return if (isMonthLyPeriod)
        getString(R.string.package_month)
    else
        getString(R.string.package_annual)
}

fun Context.getPeriodForAnalytics(period: String?): String {
    // Uses the same monthly test as getPeriod but returns the analytics strings.
    val isMonthLyPeriod = period?.lowercase()?.contains(PackageTypes.Monthly.value) ?: false
    return if (isMonthLyPeriod)
        getString(R.string.package_month_for_analytics)
    else
        getString(R.string.package_annual_for_analytics)
}

fun String.emailSecret(): String {

    val cutShortName = this.substringBeforeLast("@")

    var secured = ""
    for (i in cutShortName.indices) {
        val newChar = cutShortName[i]
        val newCharLen = cutShortName.length

        if (i == 0 || i == 1 || i == newCharLen - 1) {
            secured += newChar
        } else {
            secured += "*"
        }
    }
    return "$secured@${this.substringAfterLast("@")}"
}

fun Context.toMarket() {
    // Opens this app's store listing, using the Context's own package name.
    startActivity(
        Intent(
            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
    )
}

fun ProductData.getPackageType(): PackageTypes {
    // Uses the same monthly test as getPeriod. Everything else, including a null period, is
    // Annually.
    return if (period?.lowercase()?.contains(PackageTypes.Monthly.value) == true) {
        PackageTypes.Monthly
    } else {
        PackageTypes.Annually
    }
}
