/*
 * Wraps one mutable flag that records whether a session has started.
 */
package com.zaldedex.tabii.data.local.model

data class SessionInfo(
    var isSessionStart: Boolean
)
