/*
 * Helpers for subscription pricing, package version text and download eligibility.
 * findSaveDiscount pairs monthly and annual products by category. For each pair it works out the
 * annual price as a percentage of twelve monthly payments, then turns the result into a saving
 * passed through roundNumberIfGreaterThan. The other two functions are independent extensions.
 */
@file:JvmName("ExtentionKt")

package com.zaldedex.tabii.data.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import kotlin.Pair
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.round

fun findSaveDiscount(aPairOfListProducts: Pair<List<ProductData>?, List<ProductData>?>?): String? {
    val listOfMonthlyProduct = aPairOfListProducts?.first
    val listOfAnnualProduct = aPairOfListProducts?.second

    // A null pair, a null list or an empty list returns null.
    if (listOfMonthlyProduct.isNullOrEmpty() || listOfAnnualProduct.isNullOrEmpty()) {
        return null
    }

    // AVOD monthly products are dropped, so only the remaining categories found in both lists
    // count.
    val filteredMonthlyOffers = listOfMonthlyProduct.filter { it.category != SubscriptionTypes.AVOD.value }

    val listOfSaveDiscount = mutableListOf<Double>()

    val intersect = filteredMonthlyOffers.map { it.category }.intersect(listOfAnnualProduct.map { it.category }.toSet())
    if (intersect.isEmpty()) {
        return null
    }

    intersect.forEach { intersectCategory ->
        val monthPrice = filteredMonthlyOffers.first { it.category == intersectCategory }.price?.toDouble() ?: 0.0
        val annualPrice = listOfAnnualProduct.first { it.category == intersectCategory }.price?.toDouble() ?: 0.0
        listOfSaveDiscount.add((annualPrice / (monthPrice * 12)) * 100)
    }

    // The largest percentage, which is the smallest saving, is used. For monthly 10 and annual 96,
    // the percentage is 80, ceil(79) is 79, and 100 - 79 gives 21, so the result is "21".
    return roundNumberIfGreaterThan(abs(100 - ceil((listOfSaveDiscount.maxOrNull() ?: 0.0) - 1))).toString()
}

fun roundNumberIfGreaterThan(value: Double): Int {
    val threshold = 12.5
    // Above 12.5 round rounds to nearest; otherwise toInt truncates, so 12.7 gives 13 but 12.4
    // gives 12.
    val result = if (value > threshold) round(value) else value
    return result.toInt()
}

fun PackageInfo.getVersionCode(): String {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.longVersionCode.toString()
        } else {
            this.versionCode.toString()
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return "89"
    }
}

fun ShowPageData.isContentDownloaded(episode: Episode?): Boolean {
    // Movies and single videos always count; other types count only when an episode is given.
    return contentType == ContentType.MOVIE.type || contentType == ContentType.SINGLEVIDEO.type || episode != null
}
