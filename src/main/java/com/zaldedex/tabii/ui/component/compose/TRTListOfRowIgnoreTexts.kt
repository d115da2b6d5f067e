package com.zaldedex.tabii.ui.component.compose

/**
 * Single shared instance; both strings are ignored and nothing happens.
 */
internal object TRTListOfRowIgnoreTexts : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) = Unit
}
