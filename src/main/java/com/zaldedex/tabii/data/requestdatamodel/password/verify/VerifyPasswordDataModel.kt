/*
 * Wraps a single password string in a data class with a reassignable field.
 */
package com.zaldedex.tabii.data.requestdatamodel.password.verify

data class VerifyPasswordDataModel(
    var password: String,
)
