package com.zaldedex.tabii.android.tv.feature.player

import kotlinx.coroutines.CancellationException

class CorporateUserDeferred(
    private val viewModel: PlayerViewModel
) {
    /**
     * Each call fetches the user again through getMe.
     */
    suspend operator fun invoke(): Boolean {
        return try {
            viewModel.getMeUseCase.getMe().isCorporate()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
