/*
 * Carries one nullable, reassignable access token for a profile request.
 */
package com.zaldedex.tabii.data.requestdatamodel.profile

data class ProfileRequestDataModel(var accessToken:String?)
