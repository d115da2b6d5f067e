/*
 * Answers whether the current user is corporate by calling isCorporateOrFalse on the view model's
 * getMeUseCase.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.android.tv.utils.isCorporateOrFalse

class CorporateUserDeferred(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke(): Boolean {
        return viewModel.getMeUseCase.isCorporateOrFalse()
    }
}
