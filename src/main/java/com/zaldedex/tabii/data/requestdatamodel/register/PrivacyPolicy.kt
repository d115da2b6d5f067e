/*
 * Wraps one nullable id, which Agreements holds as its privacy policy.
 */
package com.zaldedex.tabii.data.requestdatamodel.register

data class PrivacyPolicy(var id: String?)
