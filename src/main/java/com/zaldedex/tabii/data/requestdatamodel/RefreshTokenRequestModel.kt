/*
 * Carries one nullable, read-only refresh token; equality compares only that value.
 */
package com.zaldedex.tabii.data.requestdatamodel

data class RefreshTokenRequestModel(
    val refreshToken: String?
)
