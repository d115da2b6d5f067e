/*
 * Holds two stored composable lambdas. Each draws a tab-row divider in the neutral_70 color. The
 * second one also narrows the divider with horizontal padding taken from a dimension resource.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zaldedex.tabii.android.R

/**
 * Both are internal vals, so each lambda is created once and can only be read from inside this
 * module.
 */
object ComposableSingletonsShowPageDetailTabsKt {
    // Full-width divider under the tab row
    internal val lambda_1: @Composable () -> Unit = {
        TabRowDefaults.Divider(
            color = colorResource(R.color.neutral_70)
        )
    }

    // Divider inset horizontally by the scrollable tab edge padding
    internal val lambda_2: @Composable () -> Unit = {
        TabRowDefaults.Divider(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.detail_pages_scrollable_tab_edge_padding)
                ),
            color = colorResource(R.color.neutral_70)
        )
    }
}
