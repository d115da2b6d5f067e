/*
 * Turns a per-item key function into an index-based lookup; lazy lists require each returned key
 * to be unique.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import com.zaldedex.tabii.data.remote.response.genrepage.Children

@OptIn(ExperimentalFoundationApi::class)
internal fun itemKeyOf(
    items: List<Children>,
    key: (Children) -> Any
): (index: Int) -> Any = { index ->
    key(items[index])
}
