/*
 * Holds composable lambdas as fields, so each one is built once and reused instead of being
 * rebuilt on every recomposition. The badge lambda clips to a circle, sizes itself from a
 * dimension resource and paints the primary colour. It passes the empty row lambda as its content,
 * so the badge shows no text.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.zaldedex.tabii.android.R

object `ComposableSingletons$MyStuffScreenKt` {

    internal val lambda_1: @Composable RowScope.() -> Unit = {}

    // Small circular badge in the primary colour.
    internal val lambda_2: @Composable BoxScope.() -> Unit = {
        Badge(
            modifier = Modifier
                .clip(CircleShape)
                .size(dimensionResource(R.dimen.my_stuff_tab_badge_size))
                .background(colorResource(R.color.primary_color)),
            content = lambda_1
        )
    }

    /**
     * Empty box content, for a slot that should draw nothing.
     */
    internal val lambda_3: @Composable BoxScope.() -> Unit = {}
}
