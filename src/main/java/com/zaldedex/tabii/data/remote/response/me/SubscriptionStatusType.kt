/*
 * Pairs the only subscription status, final bill, with its string form.
 */
package com.zaldedex.tabii.data.remote.response.me

enum class SubscriptionStatusType(val type: String) {
    FINAL_BILL("Final Bill")
}
