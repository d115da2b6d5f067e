/*
 * Holds a flow id and its expiry time as mutable, non-null strings.
 */
package com.zaldedex.tabii.data.remote.response.forgotpassword

data class ForgotPasswordResponse(
    var expiresAt: String,
    var flowId: String
)
