/*
 * Logs the user out from a settings dialog: it exposes auth state as a flow, and on logout clears
 * cached menus and queue pages, signs out, and sets the profile state to LOGOUT before calling
 * back.
 */
package com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LogoutDialogViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private var userSettings: UserSettings,
    var getMenuUseCase: GetMenuUseCase,
    private val queuePageUseCase: QueuePageUseCase
) : ViewModel() {


    /**
     * Null emissions are dropped, so collectors only receive actual AuthResponse values.
     */
    fun getAuth(): Flow<AuthResponse> = authUseCase.getAuth().filterNotNull()
    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit
    ) {
        val job = viewModelScope.launch {
            // The three clean-ups run concurrently as children of this coroutine, so a failure in
            // one cancels the others.
            val menuItemsDeferred = async { getMenuUseCase.deleteMenuItemList() }
            val queuePagesDeferred = async { queuePageUseCase.deleteQueuePages() }
            val authenticatorDeferred = async { authUseCase.logOut(isFromError) }
            // Runs right after the tasks start, without waiting for them.
            resetChangeProfileType()
            awaitAll(menuItemsDeferred, queuePagesDeferred, authenticatorDeferred)
        }
        // Fires when the job ends for any reason, including failure or cancellation, so the
        // listener always runs.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
}
