/*
 * Carries an email and password pair, and either may be null.
 */
package com.zaldedex.tabii.data.requestdatamodel.login

data class LoginRequestDataModel(
    var email: String?,
    var password: String?,
)
