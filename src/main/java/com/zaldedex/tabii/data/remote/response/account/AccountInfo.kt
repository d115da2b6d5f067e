/*
 * Holds account identity, profile details and notification, marketing and tracking preferences.
 */
package com.zaldedex.tabii.data.remote.response.account

/**
 * Only accountId, email, emailVerified and profileId are nullable with defaults, so every other
 * field must be passed in.
 */
data class AccountInfo(
    var accountId: String? = null,
    var alertNotificationEmail: Boolean,
    var alertNotificationPush: Boolean,
    var allowMarketingEmail: Boolean,
    var allowTracking: Boolean,
    var birthdate: String,
    var email: String? = null,
    var emailVerified: Boolean? = null,
    var gender: String,
    var name: String,
    var profileId: String? = null
)
