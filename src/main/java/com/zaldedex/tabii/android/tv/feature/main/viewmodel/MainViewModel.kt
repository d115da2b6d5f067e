/*
 * Loads the menu for the chosen profile type and hands it to a callback; on success it starts a
 * separate fetch of the upgrade-package page info, keyed by the entitlement upgrade id from
 * ConfigUseCase. The callback does not wait for that second fetch.
 */
package com.zaldedex.tabii.android.tv.feature.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val getMenuUseCase: GetMenuUseCase,
    val dataProfile: DataProfile,
    private val configUseCase: ConfigUseCase,
    private val pageInfoUseCase: PageInfoUseCase,
    private var upgradePackagePageInfo: PageInfoResponse?
) : ViewModel() {

    fun getMenuFromLocal(
        isSelectedProfileKid: Boolean = false,
        onCompleteListener: (List<MenuItem>?) -> Unit
    ) {
        // Set inside the coroutine and read in the completion handler; stays null unless the first
        // emission is a Success.
        var data: List<MenuItem>? = null
        val job = viewModelScope.launch {
            val result = async {
                // first() takes only the first emission, so later menu updates are ignored.
                getMenuUseCase.getMenu(isSelectedProfileKid = isSelectedProfileKid).first()
            }.await()

            if (result is NetworkResult.Success) {
                data = result.data?.data
                // fetch upgrade package page info
                getUpgradePackageInfo()
            }
        }

        // Runs when the job finishes, is cancelled or fails, so the listener receives null when no
        // menu was read.
        job.invokeOnCompletion {
            onCompleteListener.invoke(data)
            job.cancel()
        }
    }

    // yükseltme paketi için sayfa detayı istiyoruz
    private fun getUpgradePackageInfo() {
        viewModelScope.launch {
            pageInfoUseCase(configUseCase.getEntitlementUpgradeId()).collect { result ->
                if (result is NetworkResult.Success) {
                    result.data?.data?.let {
                        // Writes into the injected object in place; a null object drops the
                        // result.
                        upgradePackagePageInfo?.data = it
                    }
                }
            }
        }
    }
}
