/*
 * Groups four agreement lists, each empty unless supplied; privacyPolicies and meUsers may also
 * hold null elements.
 */
package com.zaldedex.tabii.data.remote.response.me

data class MeAgreements(
    val meCommunicationPermissions: List<MeCommunicationPermission> = emptyList(),
    val meDistanceSellings: List<MeDistanceSelling> = emptyList(),
    val privacyPolicies: List<MePrivacyPolicy?> = emptyList(),
    val meUsers: List<MeUser?> = emptyList()
)
