/*
 * A no-argument function that passes its stored menu item to the click callback when invoked.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.menu.MenuItem

internal class LogoItemClick(
    private val onItemClicked: (MenuItem) -> Unit,
    private val item: MenuItem
) : () -> Unit {
    override fun invoke() {
        onItemClicked.invoke(item)
    }
}
