/*
 * Takes a tap offset in the annotated text and runs the help page callback only if a string
 * annotation with the queried tag spans that offset; any other tap is ignored.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation

import androidx.compose.ui.text.AnnotatedString

class InfoLinkClickHandler(
    private val annotatedInfoLinkString: AnnotatedString,
    private val helpPageClicked: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedInfoLinkString.getStringAnnotations("", offset, offset).firstOrNull()?.let {
            helpPageClicked()
        }
    }
}
