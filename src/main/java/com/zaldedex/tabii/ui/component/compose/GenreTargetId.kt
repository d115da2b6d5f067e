/*
 * Returns the child's targetId, throwing NullPointerException when it is null.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.genrepage.Children

internal fun genreTargetId(
    it: Children
): String {
    return it.targetId!!
}
