/*
 * Pairs a new and an old password string in two reassignable var fields.
 */
package com.zaldedex.tabii.data.requestdatamodel.password.change

data class ChangePasswordDataModel(
    var newPassword: String,
    var oldPassword: String,
)
