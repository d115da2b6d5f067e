/*
 * Turns a per-item content type function into an index-based lookup over items; indexes outside
 * items throw.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import com.zaldedex.tabii.data.remote.response.genrepage.Children

@OptIn(ExperimentalFoundationApi::class)
internal fun itemContentTypeOf(
    items: List<Children>,
    contentType: (Children) -> Any?
): (index: Int) -> Any? = { index ->
    contentType(items[index])
}
