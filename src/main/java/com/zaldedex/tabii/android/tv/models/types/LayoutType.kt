/*
 * Lists the two orientations a deprecated card can use.
 */
package com.zaldedex.tabii.android.tv.models.types

@Deprecated("Delete")
enum class LayoutType {
    VERTICAL,
    HORIZONTAL
}
