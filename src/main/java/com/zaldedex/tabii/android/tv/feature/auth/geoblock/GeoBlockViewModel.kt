/*
 * Backs the geo-block screen by publishing a background image from config as LiveData as soon as
 * the view model is created. It also provides a logout that clears cached menu items and queue
 * pages, logs the user out, marks the profile state as logged out, and then notifies the caller.
 */
package com.zaldedex.tabii.android.tv.feature.auth.geoblock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@HiltViewModel
class GeoBlockViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val userSettings: UserSettings,
    private val configUseCase: ConfigUseCase
) : ViewModel() {
    /**
     * Never set to null, because the loader maps a null config result to an empty string.
     */
    private val mGeoBlockImage: MutableLiveData<String> = MutableLiveData()
    val geoBlockImage: LiveData<String>
        get() = mGeoBlockImage



    init {
        getGeoBlockPage()
    }

    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit
    ) {
        val job = viewModelScope.launch {
            // The three clean-up calls run concurrently, and the profile state is reset while they
            // are still in flight.
            val deferred = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )

            resetChangeProfileType()
            deferred.awaitAll()
        }
        // The handler runs on any completion, including failure or cancellation, so the listener
        // is called even if logout did not finish.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }

    }

    private fun resetChangeProfileType() { userSettings.profileState = ChangeProfileType.LOGOUT }


    private fun getGeoBlockPage() {
        viewModelScope.launch {
            // viewModelScope dispatches on the main thread, so assigning value directly is allowed
            // here.
            mGeoBlockImage.value = configUseCase.getHorizontalBackground().orEmpty()
        }
    }


}
