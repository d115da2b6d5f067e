/*
 * Pairs each edit, cancel and delete state with its label string resource.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.types

import com.zaldedex.tabii.android.R

enum class MyStuffEnumStates(val resId: Int) {
    EDIT(R.string.my_stuff_edit_text),
    CANCEL(R.string.my_stuff_cancel_text),
    DELETE(R.string.my_stuff_delete_text);
}
