/*
 * Describes one action button: optional label, live flag, progress, duration and click handler,
 * plus a required style.
 */
package com.zaldedex.tabii.android.tv.models

import com.zaldedex.tabii.android.tv.models.types.ActionButtonType

data class ActionItem(
    val text: String? = null,
    val isLive: Boolean? = false,
    val progress: Int? = null,
    val duration: Int? = null,
    val buttonType: ActionButtonType,
    val onClick: (() -> Unit)? = null,
)
