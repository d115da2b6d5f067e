/*
 * Holds two composable lambdas that draw the tab row divider for the person detail tabs. Both are
 * built once as object fields, so callers reuse the same lambda objects.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zaldedex.tabii.android.R

object ComposableSingletons {

    @Suppress("UNCHECKED_CAST")
    object PersonDetailTabsKt {
        /**
         * The first argument is the lambda's key, and false turns tracking off. The cast exposes
         * the result as a (Composer, Int) function.
         */
        internal val dividerLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1385561998, false, @Composable {
            TabRowDefaults.Divider(color = colorResource(R.color.neutral_70))
        }) as (Composer, Int) -> Unit

        /**
         * Uses the same color as dividerLambda, but insets the line on both sides by the
         * scrollable-tab edge padding dimension.
         */
        internal val paddedDividerLambda: (Composer, Int) -> Unit = composableLambdaInstance(1957586691, false, @Composable {
            TabRowDefaults.Divider(
                modifier = Modifier.padding(horizontal =
                    dimensionResource(R.dimen.detail_pages_scrollable_tab_edge_padding)),
                color = colorResource(R.color.neutral_70)
            )
        }) as (Composer, Int) -> Unit
    }
}
