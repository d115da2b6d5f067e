/*
 * Content-type function that maps every item to null, giving all items one shared type.
 */
package com.zaldedex.tabii.ui.component.compose

internal object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
