/*
 * Pairs each parental rating string with a drawable icon. The all_audience and general ratings use
 * the same all-guidance icon, while each age rating from 7+ to 18+ has its own icon.
 */
package com.zaldedex.tabii.ui.utils.enums

import com.zaldedex.tabii.uicomponent.R

enum class ParentalGuidanceTypes(val itemType: String, val resId: Int) {
    GENERAL_AUDIENCE(
        "all_audience", R.drawable.ic_parental_rating_all_guidance
    ),
    GENERAL("general", R.drawable.ic_parental_rating_all_guidance), MATURITY_SEVEN(
        "7+",
        R.drawable.ic_parental_rating_7
    ),
    MATURITY_THIRTEEN("13+", R.drawable.ic_parental_rating_13), MATURITY_SIXTEEN(
        "16+",
        R.drawable.ic_parental_rating_16
    ),
    MATURITY_EIGHTEEN("18+", R.drawable.ic_parental_rating_18)
}
