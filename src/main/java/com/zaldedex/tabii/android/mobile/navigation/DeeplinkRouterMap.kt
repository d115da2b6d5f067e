/*
 * Holds a lookup from deep link path keywords to a target graph name and a route inside it.
 */
package com.zaldedex.tabii.android.mobile.navigation

import java.util.HashMap

object DeeplinkRouterMap {
    /**
     * Every entry names "authGraph" as its graph. Only "self-service" and "create-password" lead
     * to ResetPassword, and all other keywords lead to SelectProfile. A keyword that is not listed
     * gives null from get.
     */
    val map: HashMap<String, Pair<String, String>> = hashMapOf(
        "detail" to Pair("authGraph", Screen.SelectProfile.route),
        "person" to Pair("authGraph", Screen.SelectProfile.route),
        "self-service" to Pair("authGraph", Screen.ResetPassword.route),
        "create-password" to Pair("authGraph", Screen.ResetPassword.route),
        "activate" to Pair("authGraph", Screen.SelectProfile.route),
        "my-stuff" to Pair("authGraph", Screen.SelectProfile.route),
        "search" to Pair("authGraph", Screen.SelectProfile.route),
        "genre" to Pair("authGraph", Screen.SelectProfile.route),
        "account" to Pair("authGraph", Screen.SelectProfile.route),
        "profile" to Pair("authGraph", Screen.SelectProfile.route),
    )
}
