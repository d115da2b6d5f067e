/*
 * Writes configUseCase.isShouldUpdate(24) into the caller's BooleanRef.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import kotlin.jvm.internal.Ref

suspend fun HomeViewModel.isShouldUpdate(isShouldUpdate: Ref.BooleanRef) {
    isShouldUpdate.element = configUseCase.isShouldUpdate(24)
}
