/*
 * Turns an AccountInfo response into a MeInfo, either merging it onto an existing MeInfo or
 * building a fresh one when none is given.
 */
package com.zaldedex.tabii.data.mappers

import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.me.MeInfo

fun AccountInfo.toMeInfo(meInfo: MeInfo?): MeInfo {
    return if (meInfo != null) {
        // Only accountId, email, emailVerified and profileId fall back to the old MeInfo when the
        // incoming value is null; the profile and notification fields always take the incoming
        // value, whatever the old MeInfo held.
        meInfo.copy(
            accountId = this.accountId ?: meInfo.accountId,
            email = this.email ?: meInfo.email,
            emailVerified = this.emailVerified ?: meInfo.emailVerified,
            profileId = this.profileId ?: meInfo.profileId,

            name = this.name,
            birthdate = this.birthdate,
            gender = this.gender,
            allowMarketingEmail = this.allowMarketingEmail,
            allowTracking = this.allowTracking,
            alertNotificationEmail = this.alertNotificationEmail,
            alertNotificationPush = this.alertNotificationPush
        )
    } else {
        // With no earlier MeInfo, missing accountId, email and profileId become empty strings and
        // a missing emailVerified becomes false.
        MeInfo(
            accountId = this.accountId ?: "",
            name = this.name,
            birthdate = this.birthdate,
            email = this.email ?: "",
            gender = this.gender,
            allowMarketingEmail = this.allowMarketingEmail,
            allowTracking = this.allowTracking,
            alertNotificationEmail = this.alertNotificationEmail,
            alertNotificationPush = this.alertNotificationPush,
            emailVerified = this.emailVerified ?: false,
            profileId = this.profileId ?: ""
        )
    }
}
