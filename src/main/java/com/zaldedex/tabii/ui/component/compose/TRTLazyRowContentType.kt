/*
 * Builds a string key for each row position from its index and that content's id.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowContentType(private val rowItem: PageRowItem) : Function1<Int, String> {
    override fun invoke(it: Int): String {
        // For example, index 2 with id "abc" gives "2 + abc". A null list or null id puts "null"
        // in the text, and an index outside a non-null list throws.
        return "$it + ${rowItem.contents?.get(it)?.id}"
    }

}
