/*
 * Groups an ordered list of action buttons into one row.
 */
package com.zaldedex.tabii.android.tv.models

data class ActionItemRow(val actions: List<ActionItem>)
