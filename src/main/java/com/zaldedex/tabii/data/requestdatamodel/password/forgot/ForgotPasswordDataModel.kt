/*
 * Carries an email string and a method string, both reassignable var fields.
 */
package com.zaldedex.tabii.data.requestdatamodel.password.forgot

data class ForgotPasswordDataModel(
    var email: String,
    var method: String,
)
