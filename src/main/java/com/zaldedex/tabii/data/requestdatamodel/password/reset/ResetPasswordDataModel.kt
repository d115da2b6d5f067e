/*
 * Groups a flow id, a new password and a token into one data class.
 */
package com.zaldedex.tabii.data.requestdatamodel.password.reset

data class ResetPasswordDataModel(
    var flowId: String,
    var newPassword: String,
    var token: String,
)
