/*
 * Singleton callback taking a content id and type, ignoring both values.
 */
package com.zaldedex.tabii.ui.component.compose

internal object TRTListOfRowSponsoredIgnoreTexts : Function2<String, String, Unit> {
    override fun invoke(contentId: String, contentType: String) = Unit
}
