/*
 * Maps welcome item kinds to their string identifiers, image and lottie.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.types

enum class WelcomeItemTypes(val itemType: String) {
    IMAGE("image"),
    LOTTIE("lottie")
}
