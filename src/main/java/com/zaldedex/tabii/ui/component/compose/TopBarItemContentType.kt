/*
 * Turns an item-based content-type function into an index-based one over the given menu items.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.menu.MenuItem

class TopBarItemContentType(private val contentType: (Any) -> Any?, private val items: List<MenuItem>) : (Int) -> Any? {
    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
