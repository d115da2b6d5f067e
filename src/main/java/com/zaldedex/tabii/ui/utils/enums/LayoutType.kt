/*
 * Gives two orientations, vertical and horizontal, for arranging a layout's items.
 */
package com.zaldedex.tabii.ui.utils.enums

enum class LayoutType {
    VERTICAL, HORIZONTAL
}
