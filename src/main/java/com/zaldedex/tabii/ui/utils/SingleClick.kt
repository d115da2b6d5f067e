/*
 * Provides a clickable modifier that sends every tap through a cutter, so a tap within 500 ms of
 * the previous one is dropped. Inside composed, each element using the modifier gets its own
 * cutter and interaction source.
 */
package com.zaldedex.tabii.ui.utils

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        // The inspector name is clickable, so tooling lists this modifier like a plain clickable.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Without remember, each recomposition would build a new cutter whose last-event time starts
    // at zero, letting quick repeat taps through.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    Modifier.clickable(
        indication = LocalIndication.current,
        interactionSource = remember { MutableInteractionSource() },
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { multipleEventsCutter.processEvent { onClick() } },
    )
}
