/*
 * Pairs each person detail tab with a string key and its label resource.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs.types

import androidx.annotation.StringRes
import com.zaldedex.tabii.android.R

enum class PersonDetailTabTypes(val tabType: String, @StringRes val resId: Int) {
    /**
     * DISCOGRAPHY is the only entry.
     */
    DISCOGRAPHY("discography", R.string.person_detail_tab_discography);
}
