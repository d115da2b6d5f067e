package com.zaldedex.tabii.android.mobile.feature.search

// Default content type: no type for any item.
internal object SearchResultNoKey : (Any?) -> Nothing? {
    /**
     * Takes Any?, so this one shared instance fits any list.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
