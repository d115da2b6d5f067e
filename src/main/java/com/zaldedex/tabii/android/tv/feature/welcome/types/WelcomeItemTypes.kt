package com.zaldedex.tabii.android.tv.feature.welcome.types

/**
 * This enum defines content types of welcome items
 */
enum class WelcomeItemTypes(val itemType: String) {
    /**
     * Each itemType must exactly match the contentType string of a welcome image.
     */
    IMAGE("image"), LOTTIE("lottie"), CAROUSEL("carousel")
}
