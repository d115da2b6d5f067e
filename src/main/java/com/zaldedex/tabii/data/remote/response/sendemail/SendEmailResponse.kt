/*
 * Two integer fields, expiresIn and interval, read from a send-email response.
 */
package com.zaldedex.tabii.data.remote.response.sendemail

data class SendEmailResponse(
    val expiresIn: Int,
    val interval: Int
)
