/*
 * Returns true when the checker reports the profile name as invalid, so true means the name is
 * rejected.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import com.zaldedex.tabii.core.utils.InputChecker

class ProfileNameValidator(private val checker: InputChecker) : (String) -> Boolean {
    override fun invoke(profileName: String): Boolean = checker.isInvalidProfileName(profileName)
}
