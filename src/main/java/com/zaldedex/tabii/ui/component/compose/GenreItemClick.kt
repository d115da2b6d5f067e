/*
 * Wraps an item callback into a no-argument click lambda bound to that item.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.genrepage.Children

internal fun genreItemClick(
    onClick: (item: Children?) -> Unit,
    item: Children?
): () -> Unit = {
    onClick(item)
}
