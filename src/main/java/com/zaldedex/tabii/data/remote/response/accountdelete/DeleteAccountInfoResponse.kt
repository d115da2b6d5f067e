/*
 * Outer account-deletion info response, wrapping a list of Data sections under data.
 */
package com.zaldedex.tabii.data.remote.response.accountdelete

data class DeleteAccountInfoResponse(
    var data: List<Data>
)
