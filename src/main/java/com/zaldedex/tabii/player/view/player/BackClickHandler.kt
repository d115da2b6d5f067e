package com.zaldedex.tabii.player.view.player

/**
 * Handler for back button click.
 */
internal class BackClickHandler(
    private val onBackClicked: () -> Unit
) : () -> Unit {
    /**
     * Forwards to the callback and does nothing else.
     */
    override fun invoke() = onBackClicked()
}
