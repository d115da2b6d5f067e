/*
 * Waits for the first locally stored profile and writes it into the caller's ObjectRef,
 * overwriting any earlier value.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun HomeViewModel.getProfileFromLocal(dataProfile: Ref.ObjectRef<DataProfile>) {
    dataProfile.element = profileUseCase.getProfileFromLocal().first()
}
