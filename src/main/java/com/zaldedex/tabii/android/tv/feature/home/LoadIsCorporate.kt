package com.zaldedex.tabii.android.tv.feature.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadIsCorporate(
    viewModel: HomeViewModel, isCorporate: Ref.BooleanRef
) {
    // The result goes into the ref for the completion handler; a failed lookup stores false.
    val isCorporateDeferred = async {
        try {
            viewModel.getMeUseCase.getMe().isCorporate()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
    isCorporate.element = isCorporateDeferred.await()
}
