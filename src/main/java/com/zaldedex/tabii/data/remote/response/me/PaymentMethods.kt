/*
 * Pairs each payment method with its string value; getPaymentType checks against FREE_CHARGE's
 * value.
 */
package com.zaldedex.tabii.data.remote.response.me

enum class PaymentMethods(val value: String) {
    GOOGLE_WALLET("Google Wallet"),
    APP_STORE("AppStore"),
    CREDIT_CARD("Credit Card"),
    AVOD("Coupon"),
    DEBIT_CARD("Debit Card"),
    FREE_CHARGE("FreeCharge"),
}
