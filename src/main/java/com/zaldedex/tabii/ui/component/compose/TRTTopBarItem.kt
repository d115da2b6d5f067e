/*
 * Immutable record of four strings; as a data class, equals, hashCode and copy use all four
 * fields.
 */
package com.zaldedex.tabii.ui.component.compose

data class TRTTopBarItem(
    val itemLogo:String,
    val itemName:String,
    val targetId:String,
    val viewType:String,
)
