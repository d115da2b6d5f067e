/*
 * Holds a single mutable Long named exp, with no default value.
 */
package com.zaldedex.tabii.data.remote.response.jwt

data class JwtModel(
    var exp: Long
)
