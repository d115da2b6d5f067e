/*
 * Six payload-free constants for profile change kinds, including LOGOUT and DISASTER.
 */
package com.zaldedex.tabii.core.enums

enum class ChangeProfileType {
    CHANGE_PROFILE,
    CHANGE_LANGUAGE,
    CHANGE_MATURITY,
    DISASTER,
    LOGOUT,
    OTHER
}
