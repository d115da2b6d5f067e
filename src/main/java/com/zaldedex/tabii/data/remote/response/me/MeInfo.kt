/*
 * Holds the account profile parsed by Gson, along with checks built from its state and
 * subscription strings. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor. Gson therefore leaves absent fields as empty strings, false or empty
 * nested objects.
 */
package com.zaldedex.tabii.data.remote.response.me

import com.google.gson.annotations.SerializedName
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes

data class MeInfo(
    val accountId: String = "",
    @SerializedName("agreements")
    val meAgreements: MeAgreements = MeAgreements(),
    val alertNotificationEmail: Boolean = false,
    val alertNotificationPush: Boolean = false,
    val allowMarketingEmail: Boolean = false,
    val allowTracking: Boolean = false,
    val birthdate: String = "",
    val email: String = "",
    val subscriptionCountryCode: String = "",
    val emailVerified: Boolean = false,
    val gender: String = "",
    val name: String = "",
    val profileId: String = "",
    val state: String = "",
    val customerType: String = "",
    @SerializedName("subscription")
    val meSubscription : MeSubscription = MeSubscription()
) {
    fun isCorporate() : Boolean{
        return customerType == "corporate"
    }
    fun isNotSubscribed() : Boolean{
        // Exact, case-sensitive match against the enum's string, so "notsubscribed" would not
        // count.
        return state == MeState.NOTSUBSCRIBED.stateType
    }
    /**
     * False only when the account is subscribed to a category other than AVOD or SVOD1; any other
     * state, such as EmailNotVerified, still yields true.
     */
    fun isInsufficientForDownload() : Boolean{
        return state == MeState.NOTSUBSCRIBED.stateType
                || meSubscription.category == SubscriptionTypes.AVOD.value
                || meSubscription.category == SubscriptionTypes.SVOD1.value
    }
}
