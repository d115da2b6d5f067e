/*
 * Carries avatar, language and name for a profile update, each of them nullable.
 */
package com.zaldedex.tabii.data.requestdatamodel.editprofile

data class UpdateProfileRequestDataModel(
    var avatar: String?,
    var language: String?,
    var name: String?,
)
