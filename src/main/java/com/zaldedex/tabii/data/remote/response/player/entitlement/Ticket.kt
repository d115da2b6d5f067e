/*
 * Wraps a single ticket string, which may be null when absent.
 */
package com.zaldedex.tabii.data.remote.response.player.entitlement

data class Ticket(
    val ticket: String?
)
