/*
 * Keeps the current profile state as a mutable ChangeProfileType value.
 */
package com.zaldedex.tabii.data.local.model

import com.zaldedex.tabii.core.enums.ChangeProfileType

data class UserSettings(
    var profileState: ChangeProfileType,
)
