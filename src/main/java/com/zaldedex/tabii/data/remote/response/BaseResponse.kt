/*
 * Carries optional error details, null by default, and a read-only update-success flag that
 * defaults to false.
 */
package com.zaldedex.tabii.data.remote.response

data class BaseResponse(
    var errorCode: String? = null,
    var errorDetail: String? = null,
    var errorMessage: String? = null,
    val isUpdateSuccess: Boolean = false
)
