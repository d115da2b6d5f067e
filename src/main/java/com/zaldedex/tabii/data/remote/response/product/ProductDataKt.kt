/*
 * Classifies plan switches and picks this app's channel payment type.
 */
@file:JvmName("ProductDataKt")

package com.zaldedex.tabii.data.remote.response.product

fun ProductData.canChangeSVODPlan(newPlanSku: String): ChangePlanType {
    // A sku in both lists counts as DOWNGRADE; null lists never match.
    return if (downgradable?.contains(newPlanSku) == true) {
        ChangePlanType.DOWNGRADE
    } else if (upgradable?.contains(newPlanSku) == true) {
        ChangePlanType.UPGRADE
    } else {
        ChangePlanType.UNAVAILABLE
    }
}

/**
 * The appName match is case-sensitive; no match or a null paymentType yields the string "null".
 */
fun List<AppChannel>.getPaymentType(): String =
    this.firstOrNull { it.appName.equals("com.zaldedex.tabii.android", false) }
        ?.paymentType.toString()
