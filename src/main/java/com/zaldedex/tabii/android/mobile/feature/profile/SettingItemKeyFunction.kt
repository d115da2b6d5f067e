/*
 * Turns a key function of (index, item) into one of index alone by looking the item up in items.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

internal class SettingItemKeyFunction(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(index, item)
    }
}
