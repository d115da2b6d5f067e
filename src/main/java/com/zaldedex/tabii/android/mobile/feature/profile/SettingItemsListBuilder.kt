/*
 * Fills a lazy list with one SettingRowItem per setting item, in list order.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal class SettingItemsListBuilder(
    private val settingItems: List<SettingItem>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // visibility is true for every row but the last: with three items, rows 0 and 1 get true
        // and row 2 false. An empty list adds no rows.
        lazyColumn.itemsIndexed(settingItems) { index, item ->
            SettingRowItem(
                item = item,
                visibility = index < settingItems.lastIndex
            )
        }
    }
}
