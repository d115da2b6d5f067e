/*
 * Treats both DOWNGRADE and DOWNGRADE_TO_AVOD operation types as downgrades, and every other type
 * returns false.
 */
@file:JvmName("PayWallViewModelKt")

package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

fun PayWallViewModel.OperationType.isDowngrade() = (this == PayWallViewModel.OperationType.DOWNGRADE ||this== PayWallViewModel.OperationType.DOWNGRADE_TO_AVOD )
