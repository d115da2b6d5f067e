/*
 * Reads and saves the local profile and sends download-setting updates through ProfileUseCase. The
 * local read blocks its caller until the first value arrives. The save and the update run in
 * viewModelScope, and only the update's final result reaches downloadSetting observers.
 */
package com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.last
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.downloadsetting.DownloadRequestModel
import com.zaldedex.tabii.domain.interactor.ProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@HiltViewModel
class DownloadSettingViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
) : ViewModel() {

    private val mDownloadSetting = MutableLiveData<NetworkResult<DataProfile>>()
    val downloadSetting: LiveData<NetworkResult<DataProfile>> get() = mDownloadSetting

    fun getProfileFromLocal(): DataProfile? {
        // runBlocking holds the calling thread until first() returns; first() throws if the flow
        // completes without emitting.
        return runBlocking {
            profileUseCase.getProfileFromLocal().first()
        }
    }

    fun saveProfileToLocal(profile: DataProfile) {
        viewModelScope.launch {
            profileUseCase.saveLocalProfile(profile)
        }
    }

    fun updateDownloadSetting(
        sk: String,
        downloadRequestModel: DownloadRequestModel
    ) = viewModelScope.launch {
        // last() waits for the flow to complete, so earlier emissions are never posted; an empty
        // flow makes last() throw.
        mDownloadSetting.value = profileUseCase.updateDownloadSetting(sk, downloadRequestModel).last()
    }
}
