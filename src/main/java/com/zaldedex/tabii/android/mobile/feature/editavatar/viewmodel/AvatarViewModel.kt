/*
 * Fetches the avatar list and sends profile updates through the two use cases, exposing each
 * outcome to observers as read-only LiveData. Each call launches a coroutine in viewModelScope,
 * waits for the use case's flow to finish, and stores only its final result.
 */
package com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.last
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.domain.interactor.AvatarUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AvatarViewModel @Inject constructor(
    private val avatarUseCase: AvatarUseCase,
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    /**
     * Written only by getAvatarList; observers see only the finished result, never any earlier
     * emission of the flow.
     */
    private val mAvatarList = MutableLiveData<NetworkResult<AvatarResponse?>>()
    val avatarList: LiveData<NetworkResult<AvatarResponse?>>
        get() = mAvatarList

    private val mProfile = MutableLiveData<NetworkResult<DataProfile>>()
    val profile: LiveData<NetworkResult<DataProfile>>
        get() = mProfile

    /**
     * last() suspends until the flow completes and throws if the flow emits nothing. Each call
     * starts a new Job, so overlapping calls race to set the value.
     */
    fun getAvatarList() = viewModelScope.launch {
        mAvatarList.value = avatarUseCase.getAvatarList().last()
    }

    /**
     * The returned Job lets the caller cancel or await the update.
     */
    fun updateAvatar(sk: String, updateProfileRequestDataModel: UpdateProfileRequestDataModel) = viewModelScope.launch {
        mProfile.value = profileUseCase.updateProfile(sk, updateProfileRequestDataModel).last()
    }

}
