/*
 * Logout step that deletes the stored menu item list through getMenuUseCase.
 */
package com.zaldedex.tabii.android.tv.feature.player

class LogoutDeferred(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
        viewModel.getMenuUseCase.deleteMenuItemList()
    }
}
