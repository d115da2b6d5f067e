/*
 * Holds one language option and whether its tick is shown.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile.model

import com.zaldedex.tabii.core.types.LanguageType

data class CheckBoxModel(
    val isVisible: Boolean,
    val languageType:LanguageType
)
