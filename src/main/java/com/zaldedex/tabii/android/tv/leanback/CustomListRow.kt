/*
 * Wraps a Leanback ListRow with a typed source item, set by either constructor, so code comparing
 * rows can reach the data behind them.
 */
package com.zaldedex.tabii.android.tv.leanback

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter

class CustomListRow<T> : ListRow {
    val item: T

    constructor(item: T, adapter: ObjectAdapter) : super(adapter) {
        this.item = item
    }
    constructor(item: T, header: HeaderItem, adapter: ObjectAdapter) : super(header, adapter) {
        this.item = item
    }
}
