/*
 * Carries an access token and a refresh token, and either may be null.
 */
package com.zaldedex.tabii.data.requestdatamodel.logout

data class LogoutRequestDataModel(
    var accessToken: String?,
    var refreshToken: String?,
)
