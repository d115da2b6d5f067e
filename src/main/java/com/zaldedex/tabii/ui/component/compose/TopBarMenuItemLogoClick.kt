/*
 * A click callback for logo items: whatever menu item it receives, it forwards the stored item to
 * the wrapped callback.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.menu.MenuItem

internal class TopBarMenuItemLogoClick(
    private val onItemClicked: (MenuItem) -> Unit,
    private val item: MenuItem
) :
    (MenuItem) -> Unit {
    override fun invoke(it: MenuItem) {
        onItemClicked.invoke(item)
    }
}
