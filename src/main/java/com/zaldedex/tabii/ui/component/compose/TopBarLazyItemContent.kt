package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.menu.MenuItem

/**
 * Shows a text item when the menu item has no selected-logo image, otherwise a logo item.
 */
class TopBarLazyItemContent(
    private val items: List<MenuItem>,
    private val selectedItem: String,
    private val onItemClicked: (MenuItem) -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Index must lie within items, otherwise List.get throws.
        val item = items[index]
        // A missing image, a null name or an empty name all show the text item; only a non-empty
        // name shows the logo.
        if (item.getImage(ImageTypes.SELECTED_LOGO.imageType)?.name.isNullOrEmpty()) {
            TRTDynamicBarMenuTextItem(
                item = item, selectedItem = selectedItem,
                onItemClicked = TopBarMenuItemClick(onItemClicked, item),
            )
        } else {
            TRTDynamicBarMenuLogoItem(
                item = item, selectedItem = selectedItem,
                onItemClicked = TopBarMenuItemLogoClick(onItemClicked, item),
            )
        }
    }
}

/**
 * One entry of the dynamic top bar in a lazy list item.
 */
@Composable
internal fun LazyItemScope.TRTDynamicTopBarItem(
    items: List<MenuItem>,
    item: MenuItem,
    selectedItem: String,
    onItemClicked: (MenuItem) -> Unit
) {
    TopBarLazyItemContent(items, selectedItem, onItemClicked)(this, items.indexOf(item))
}
