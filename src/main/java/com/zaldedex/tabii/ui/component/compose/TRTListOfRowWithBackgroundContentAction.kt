/*
 * Supplies a singleton function object that accepts a Content and does nothing when invoked.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content

internal object TRTListOfRowWithBackgroundContentAction : (Content) -> Unit {
    override fun invoke(content: Content) {
        /* no-op */
    }
}
