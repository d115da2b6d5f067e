/*
 * Runs the corporate-user check as an async child of the given scope, awaits it, and writes the
 * answer into the shared BooleanRef.
 */
package com.zaldedex.tabii.android.tv.feature.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

class CorporateUserJob(
    private val isCorporate: Ref.BooleanRef,
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val corporateUserDeferred = scope.async {
            CorporateUserDeferred(viewModel)()
        }
        // await rethrows any failure of the check, and then the ref keeps its earlier value.
        isCorporate.element = corporateUserDeferred.await()
    }
}
