package com.zaldedex.tabii.android.tv.feature.player

/** Gets trailer base URL from config. Used by [PlayerViewModel.playTrailer]. */
internal class TrailerBaseUrlLoader(private val model: PlayerViewModel) {

    /**
     * The result is nullable; callers must handle a missing base URL.
     */
    suspend operator fun invoke(): String? = model.configUseCase.getBaseUrl()
}
