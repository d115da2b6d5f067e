/*
 * Picks the lowest tier whose threshold covers the input: 600 gives BETTER, anything above 720
 * gives BEST, and zero or negative gives GOOD.
 */
@file:JvmName("QualityTypeKt")

package com.zaldedex.tabii.player.view.dialog.settings

fun getQualityType(resolution: Int) = if (resolution <= QualityType.GOOD.resolution) {
    QualityType.GOOD
} else if (resolution <= QualityType.BETTER.resolution) {
    QualityType.BETTER
} else {
    QualityType.BEST
}
