package com.zaldedex.tabii.data.remote.response.queuepage.metadata

/**
 * Card layouts a row asks for in its metaData.viewType.
 */
enum class ViewType(val viewType: String) {
    LANDSCAPE("landscape"),
    LANDSCAPE_MEDIUM("landscapeMedium"),
    LANDSCAPE_LARGE("landscapeLarge"),
    PORTRAIT("portrait"),
    PORTRAIT_MEDIUM("portraitMedium"),
    PORTRAIT_LARGE("portraitLarge")
}
