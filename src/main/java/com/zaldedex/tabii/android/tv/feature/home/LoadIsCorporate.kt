package com.zaldedex.tabii.android.tv.feature.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadIsCorporate(
    viewModel: HomeViewModel, isCorporate: Ref.BooleanRef
) {
    // The result goes into the ref for the completion handler; a throw leaves it unchanged.
    val isCorporateDeferred = async { viewModel.getMeUseCase.getMe().isCorporate() }
    isCorporate.element = isCorporateDeferred.await()
}
