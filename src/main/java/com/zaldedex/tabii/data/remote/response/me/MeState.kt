/*
 * Pairs each account state with the exact string that MeInfo compares its state field against.
 */
package com.zaldedex.tabii.data.remote.response.me

enum class MeState(val stateType: String)  {
    EMAILNOTVERIFIED("EmailNotVerified"),
    SUBSCRIPTIONUSERNOTCREATED("SubscriptionUserNotCreated"),
    NOTSUBSCRIBED("NotSubscribed"),
    SUBSCRIBED("Subscribed")
}
