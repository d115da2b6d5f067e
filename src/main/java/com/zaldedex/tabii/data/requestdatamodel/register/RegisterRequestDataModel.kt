/*
 * Gathers the registration fields; each string may be null, but allowMarketingEmail and agreements
 * have no defaults and must be given.
 */
package com.zaldedex.tabii.data.requestdatamodel.register

data class RegisterRequestDataModel(
    var email: String?,
    var name: String?,
    var password: String?,
    var gender: String?,
    var birthdate: String?,
    var allowMarketingEmail: Boolean,
    var agreements: Agreements
)
