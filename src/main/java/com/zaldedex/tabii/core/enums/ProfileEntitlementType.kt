/*
 * Ten payload-free entitlement states for a profile, such as AVAILABLE, NO_SUBSCRIPTION and
 * UNAUTHORIZED.
 */
package com.zaldedex.tabii.core.enums

enum class ProfileEntitlementType {
    BELOW_MATURITY,
    NO_SUBSCRIPTION,
    UPGRADE_REQUIRED,
    EMAIL_NOT_VERIFIED,
    AVAILABLE,
    DEVICE_LIMIT_EXCEEDED,
    NO_TRAILER,
    NONE,
    DISABLE,
    UNAUTHORIZED
}
