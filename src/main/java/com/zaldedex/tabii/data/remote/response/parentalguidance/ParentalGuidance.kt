/*
 * Holds a guidance title and type, either of which may be null.
 */
package com.zaldedex.tabii.data.remote.response.parentalguidance

data class ParentalGuidance(
    var title: String?,
    var type: String?
)
