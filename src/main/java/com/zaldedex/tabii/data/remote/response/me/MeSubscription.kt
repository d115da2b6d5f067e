/*
 * Holds one subscription record, with empty strings and a 20-device limit as defaults, and turns
 * its payment type into a display string.
 */
package com.zaldedex.tabii.data.remote.response.me

data class MeSubscription(
    val currencyCode: String = "",
    val expireDate: String = "",
    val paymentType: String = "",
    val period: String = "",
    val priceCharged: String = "",
    val category: String = "",
    val sku: String = "",
    val startDate: String = "",
    val status: String = "",
    val title: String = "",
    val logo: String = "",
    val watchingDeviceLimit: Int = 20,
) {
    /**
     * An empty paymentType gives none, the FreeCharge value gives free, and any other value comes
     * back as it is, e.g. "Credit Card".
     */
    fun getPaymentType(none: String, free: String): String {
        if (paymentType.isNotEmpty()) {
            return if (paymentType == PaymentMethods.FREE_CHARGE.value) {
                free
            } else {
                paymentType
            }
        }
        return none
    }
}
