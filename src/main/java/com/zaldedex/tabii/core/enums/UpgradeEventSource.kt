/*
 * Maps each upgrade-prompt origin to the label string held in its source property.
 */
package com.zaldedex.tabii.core.enums

enum class UpgradeEventSource(val source: String) {
    TIME_SHIFT("Player(Timeshift)"),
    QUALITY("Player(Kalite)"),
    VOD("VOD"),
    LIVE("Live"),
    DOWNLOAD("Download"),
    PREMIUM("Player(premium)")
}
