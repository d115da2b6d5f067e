/*
 * Pairs the one welcome page layout kind with its string identifier.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.types

enum class WelcomePageItemTypes(val itemType: String) {
    CAROUSEL("carousel")
}
