/*
 * Builds an item key from the index and the item at that index.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

class IndexedItemKey(private val key: (Int, Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(i, items[i])
}
