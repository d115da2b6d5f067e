package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.ExperimentalFoundationApi

/**
 * Returning null gives every item the same content type.
 */
@OptIn(ExperimentalFoundationApi::class)
/**
 * Default lazy list content type: no type for any item.
 */
internal fun noItemKey(): (item: Any?) -> Any? = {
    null
}
