/*
 * Checks the product, package and period helpers on ProductData built by product. Each test builds
 * a few products and compares the helper's result. product fills only the category, price, period
 * and the downgrade and upgrade lists, and builds the id from category and period.
 */
package com.zaldedex.tabii.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.tabii.data.local.model.PackageType
import com.zaldedex.tabii.data.remote.response.product.AppChannel
import com.zaldedex.tabii.data.remote.response.product.ChangePlanType
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.remote.response.product.canChangeSVODPlan
import com.zaldedex.tabii.data.remote.response.product.getPackageType
import com.zaldedex.tabii.data.remote.response.product.getPaymentType
import com.zaldedex.tabii.data.utils.findSaveDiscount
import com.zaldedex.tabii.ui.utils.extension.getPeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the paywall and subscription screens show and allow: the annual saving, the package kind, plan changes and the period. */
@RunWith(RobolectricTestRunner::class)
class PaywallRulesTest {
    /**
     * The id is category-period, for example SVOD1-monthly.
     */
    private fun product(category: String, price: String = "0", period: String = "monthly", down: List<String>? = null, up: List<String>? = null) =
        ProductData(null, emptyList(), category, "EUR", null, period, price, "$category-$period", down, up, null, promotions = null)

    @Test fun theAnnualSavingIsTheSmallestOverCategoriesSoldBothWaysWithoutAds() {
        val monthly = listOf(product("SVOD1", "10"), product("SVOD2", "20"))
        // SVOD1 and SVOD2 are each sold both monthly and yearly, and the expected saving over them
        // is the string "21".
        assertEquals("21", findSaveDiscount(monthly to listOf(product("SVOD1", "96", "annual"), product("SVOD2", "180", "annual"))))
        // A category sold both ways, but only AVOD, gives no saving.
        assertNull(findSaveDiscount(listOf(product("AVOD", "5")) to listOf(product("AVOD", "50", "annual"))))
        // Categories that appear on only one side, or an empty annual list, also give null.
        assertNull(findSaveDiscount(monthly to listOf(product("SVOD3", "96", "annual"))))
        assertNull(findSaveDiscount(monthly to emptyList()))
    }

    @Test fun theOfferIsFreeOnlyPaidOnlyOrAChoice() {
        // Only AVOD, only SVOD, or a mix of both decides the package type.
        assertEquals(PackageType.AVOD_ONLY, listOf(product("AVOD")).getPackageType())
        assertEquals(PackageType.SVOD_ONLY, listOf(product("SVOD1")).getPackageType())
        assertEquals(PackageType.MULTIPLE, listOf(product("AVOD"), product("SVOD1")).getPackageType())
    }

    @Test fun aPlanChangeIsADowngradeBeforeAnUpgradeElseUnavailable() {
        val current = product("SVOD1", down = listOf("avod", "both"), up = listOf("premium", "both"))
        // both is in the downgrade and the upgrade list, and yields DOWNGRADE, so the downgrade
        // list is checked first.
        assertEquals(ChangePlanType.DOWNGRADE, current.canChangeSVODPlan("both"))
        assertEquals(ChangePlanType.UPGRADE, current.canChangeSVODPlan("premium"))
        assertEquals(ChangePlanType.UNAVAILABLE, current.canChangeSVODPlan("other"))
        // A product with no lists can change to nothing.
        assertEquals(ChangePlanType.UNAVAILABLE, product("SVOD1").canChangeSVODPlan("premium"))
    }

    @Test fun thePaymentTypeIsThisAppsChannels() {
        val channels = listOf(AppChannel("web", "w", "web", "card"), AppChannel("google", "g", "com.zaldedex.tabii.android", "Google Wallet"))
        // Only the second channel, with the app id and Google Wallet, gives a payment type.
        assertEquals("Google Wallet", channels.getPaymentType())
        // With only the web channel, the result is the string "null", not a null reference.
        assertEquals("null", channels.take(1).getPaymentType())
    }

    @Test fun aPeriodWithoutMonthIsAnnual() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A period mentioning Monthly stays monthly. Anything else, including null, is shown as
        // Annual.
        assertEquals("Monthly", context.getPeriod("Monthly"))
        assertEquals("Annual", context.getPeriod("annual"))
        assertEquals("Annual", context.getPeriod(null))
    }
}
