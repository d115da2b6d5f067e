/*
 * Detaches the given lifecycle observer from its owner's lifecycle when the Compose effect that
 * returned this result is disposed, so the observer stops receiving events.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
