/*
 * Carries one required, non-null user code as a request model.
 */
package com.zaldedex.tabii.data.requestdatamodel.device

data class UserCodeRequest(
    var userCode: String
)
