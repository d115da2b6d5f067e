/*
 * Pairs each select-all toggle state with the string resource shown for it.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.types

import com.zaldedex.tabii.android.R

enum class MyListSelectStates(val resId: Int) {
    SELECT_ALL(R.string.my_list_select_all_text),
    DESELECT_ALL(R.string.my_list_deselect_all_text);
}
