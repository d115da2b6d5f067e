package com.zaldedex.tabii.ui.component.compose

/**
 * Default lazy-list lambda that yields no value for any item.
 */
object TopBarItemsKeyNull : (Any?) -> Nothing? {
    /**
     * A null key lets the lazy list fall back to keying items by position.
     */
    override fun invoke(item: Any?): Nothing? = null
}
