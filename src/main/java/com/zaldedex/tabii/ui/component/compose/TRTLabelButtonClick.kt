/*
 * A click callback with an empty body, so invoking it does nothing.
 */
package com.zaldedex.tabii.ui.component.compose

internal val TRTLabelButtonClick: () -> Unit = {}
