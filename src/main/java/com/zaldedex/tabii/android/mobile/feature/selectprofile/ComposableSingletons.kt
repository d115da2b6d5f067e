/*
 * Holds one composable lambda, created once inside an object, that draws nothing and can be passed
 * wherever empty content is needed.
 */
package com.zaldedex.tabii.android.mobile.feature.selectprofile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    object SelectProfileScreenKt {
        // Empty composable content, shared as a singleton
        internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
            1830157648,
            false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                // Skipping only jumps past this group; when it does not skip, the body still draws
                // nothing.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }
}
