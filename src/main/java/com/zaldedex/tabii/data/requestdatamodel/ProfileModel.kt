/*
 * Holds one nullable, mutable refresh token as a single-field request model.
 */
package com.zaldedex.tabii.data.requestdatamodel

data class ProfileModel(
    var refreshToken: String?
)
