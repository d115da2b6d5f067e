/*
 * Singleton callback that accepts a Content and has no effect whatsoever.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content

internal object TRTListOfRowSponsoredIgnoreContent : Function1<Content, Unit> {
    override fun invoke(content: Content) = Unit
}
