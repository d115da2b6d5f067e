/*
 * Passes a password verification request straight to the auth repository and returns its
 * NetworkResult unchanged, with no error handling of its own.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.repository.AuthRepository
import com.zaldedex.tabii.data.requestdatamodel.password.verify.VerifyPasswordDataModel
import javax.inject.Inject

class VerifyPasswordUseCase @Inject constructor(private val repository: AuthRepository) {
    /**
     * Suspends until the repository call completes.
     */
    suspend fun verifyPassword(verifyPasswordDataModel: VerifyPasswordDataModel): NetworkResult<AuthResponse> {
        return repository.verifyPassword(verifyPasswordDataModel)
    }
}
