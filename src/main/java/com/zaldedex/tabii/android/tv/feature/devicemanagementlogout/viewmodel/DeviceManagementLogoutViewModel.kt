/*
 * Clears locally stored menu items and queue pages and logs out, all at the same time. It sets the
 * stored profile state to LOGOUT while they run, then invokes the caller's listener once the
 * launched job ends.
 */
package com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class DeviceManagementLogoutViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private var userSettings: UserSettings,
    var getMenuUseCase: GetMenuUseCase,
    private val queuePageUseCase: QueuePageUseCase
) : ViewModel() {

    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {

            // The three jobs run concurrently. awaitAll keeps the launched job open until all
            // finish, and throws if any of them fails.
            val deferreds: List<Deferred<*>> = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )

            resetChangeProfileType()
            deferreds.awaitAll()
        }
        // The handler runs on success, failure or cancellation, including when viewModelScope is
        // cleared, so the listener fires whatever the outcome.
        job.invokeOnCompletion {
            onCompleteListener.invoke()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
}
