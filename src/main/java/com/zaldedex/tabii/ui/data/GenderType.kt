/*
 * Lists gender choices, each pairing a string resource title with a one-letter abbreviation, where
 * GENDER uses U.
 */
package com.zaldedex.tabii.ui.data

import androidx.annotation.StringRes
import com.zaldedex.tabii.uicomponent.R

enum class GenderType(@StringRes val titleId: Int, val abbreviation: String) {
    GENDER(R.string.gender, "U"),
    MALE(R.string.gender_male, "M"),
    FEMALE(R.string.gender_female, "F");
}
