/*
 * Result of canChangeSVODPlan: plan switch is upgrade, downgrade or unavailable.
 */
package com.zaldedex.tabii.data.remote.response.product

enum class ChangePlanType {
    UPGRADE,
    DOWNGRADE,
    UNAVAILABLE
}
