/*
 * Holds one snapshot of a billing purchase flow as separate flags plus the billing result and
 * purchases; the class does not stop several flags from being true together.
 */
package com.zaldedex.tabii.data.purchase

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchaseState(
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isCancel: Boolean = false,
    val billingResult: BillingResult? = null,
    val purchases: List<Purchase>? = null,
    val isRestorePurchaseNotAvailable: Boolean? = false,
    val shouldRetry: Boolean = false
)
