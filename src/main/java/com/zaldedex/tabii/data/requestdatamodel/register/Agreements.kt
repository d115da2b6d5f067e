/*
 * Bundles nullable user, communication permission and privacy policy entries for registration.
 */
package com.zaldedex.tabii.data.requestdatamodel.register

data class Agreements(var user: User?,
                      var communicationPermission: CommunicationPermission?,
                      var privacyPolicy: PrivacyPolicy?)
