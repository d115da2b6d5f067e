/*
 * Writes profileUseCase.isAppUpdateShouldShown() into the passed BooleanRef, overwriting its
 * previous value.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import kotlin.jvm.internal.Ref

suspend fun HomeViewModel.isAppUpdateTimeExpired(isAppUpdateShowed: Ref.BooleanRef) {
    isAppUpdateShowed.element = profileUseCase.isAppUpdateShouldShown()
}
