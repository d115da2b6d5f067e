/*
 * Mutable channel fields, each nullable and null by default, including the seekable flag.
 */
package com.zaldedex.tabii.data.remote.response.tvguide

data class Channel (
        var id: Int? = null,
        var slug: String? = null,
        var title: String? = null,
        var seekable: Boolean? = null
)
