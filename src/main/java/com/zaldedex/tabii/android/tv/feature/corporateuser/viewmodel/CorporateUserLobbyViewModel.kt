/*
 * Drives the corporate user lobby screen by loading its page info and by logging the user out.
 * getPageInfo collects the page-info flow for the configured lobby page id and replaces
 * pageInfoState on each result. logout clears menu items, queued pages and the auth session
 * concurrently, sets the profile state to LOGOUT, then calls the listener.
 */
package com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CorporateUserLobbyViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
    private val pageInfoUseCase: PageInfoUseCase,
    private val configUseCase: ConfigUseCase
) : ViewModel() {

    /**
     * The pair holds the page info response first and the configured horizontal image second; each
     * emission replaces the whole ViewState, so earlier data is not kept.
     */
    private val _pageInfoState = MutableStateFlow(ViewState<Pair<PageInfoResponse?, String?>>())
    val pageInfoState: MutableStateFlow<ViewState<Pair<PageInfoResponse?, String?>>> get() = _pageInfoState

    fun getPageInfo() {
        viewModelScope.launch {
            pageInfoUseCase(configUseCase.getCorpLobbyPageId()).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        _pageInfoState.value = ViewState(
                            data = Pair(result.data, configUseCase.getCorpLobbyHorizontalImage()),
                            isSuccess = true
                        )
                    }

                    is NetworkResult.Failure -> {
                        _pageInfoState.value =
                            ViewState(apiError = result.apiError, isError = true)
                    }

                    is NetworkResult.Progress -> {
                        // A progress result drops any earlier data and error, leaving only the
                        // loading flag.
                        _pageInfoState.value = ViewState(isLoading = true)
                    }

                    else -> {}
                }
            }
        }
    }

    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) },
            ).also {
                // Runs as soon as the three jobs are started, not after they finish, so the
                // profile state becomes LOGOUT even if one of them fails.
                resetChangeProfileType()
            }.awaitAll()
        }
        // Fires when the job ends for any reason, including failure or cancellation, so the
        // listener runs even if logout did not finish.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
}
