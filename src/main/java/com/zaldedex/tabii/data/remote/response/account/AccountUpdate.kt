/*
 * Carries editable account details, with optional Agreements.
 */
package com.zaldedex.tabii.data.remote.response.account

import com.zaldedex.tabii.data.requestdatamodel.register.Agreements

/**
 * Both alert flags default to true and the marketing and tracking flags to false, while birthdate,
 * email, gender and name are required.
 */
data class AccountUpdate(
    var alertNotificationEmail: Boolean = true,
    var alertNotificationPush: Boolean = true,
    var allowMarketingEmail: Boolean = false,
    var allowTracking: Boolean = false,
    var birthdate: String,
    var email: String,
    var gender: String,
    var name: String,
    var agreements: Agreements? = null
)
