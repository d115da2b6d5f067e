package com.zaldedex.tabii.android.mobile.feature.editprofile

class IndexedItemContentType(private val items: List<Any?>) :
    (Int) -> Any? {
    // No content type is set; the item is only looked up.
    override fun invoke(i: Int): Any? {
        // Still throws IndexOutOfBoundsException when i is outside items.
        items[i]
        return null
    }
}
