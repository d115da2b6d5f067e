/*
 * Passes auth storage and login-state calls straight to AuthRepository, and adds a logout step
 * that also clears the logged-in flag.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthUseCase @Inject constructor(
    private val repository: AuthRepository,
) {

    suspend fun saveAuth(authResponse: AuthResponse) {
        repository.saveAuth(authResponse)
    }

    fun getAuth(): Flow<AuthResponse?> = repository.getAuth()

    fun getLoggedIn(onCompletion: (Boolean) -> Unit) {
        repository.getLoggedIn(onCompletion)
    }

    suspend fun setLoggedIn(isLoggedIn: Boolean) {
        repository.setLoggedIn(isLoggedIn)
    }

    /**
     * Picks the repository's normal or error logout by isFromError, then always sets logged-in to
     * false, so both paths leave the user marked as logged out.
     */
    suspend fun logOut(isFromError: Boolean = false) {
        if (!isFromError) repository.logOut()
        else repository.logOutForError()
        setLoggedIn(false)
    }

    suspend fun logOutForError() = logOut(isFromError = true)
}
