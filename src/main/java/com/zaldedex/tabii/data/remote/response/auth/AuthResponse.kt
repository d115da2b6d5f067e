/*
 * Holds the access and refresh tokens, both required non-null, with optional lifetimes and session
 * details.
 */
package com.zaldedex.tabii.data.remote.response.auth

data class AuthResponse(
    var accessToken: String,
    var expiresIn: Int?,
    var refreshToken: String,
    var refreshExpiresIn: Int?,
    var tokenType: String?,
    var sessionState: String?
)
