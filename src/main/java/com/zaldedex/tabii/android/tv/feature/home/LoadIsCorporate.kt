package com.zaldedex.tabii.android.tv.feature.home

import com.zaldedex.tabii.android.tv.utils.isCorporateOrFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadIsCorporate(
    viewModel: HomeViewModel, isCorporate: Ref.BooleanRef
) {
    // The result goes into the ref for the completion handler; a failed lookup stores false.
    val isCorporateDeferred = async { viewModel.getMeUseCase.isCorporateOrFalse() }
    isCorporate.element = isCorporateDeferred.await()
}
