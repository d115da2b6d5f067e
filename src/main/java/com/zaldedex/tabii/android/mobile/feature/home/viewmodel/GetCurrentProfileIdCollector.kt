/*
 * Stores the SK of each emitted profile as the view model's currentProfileId, or an empty string
 * when it is null.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import kotlinx.coroutines.flow.FlowCollector

internal class GetCurrentProfileIdCollector(private val viewModel: HomeViewModel) :
    FlowCollector<DataProfile> {
    override suspend fun emit(value: DataProfile) {
        viewModel.currentProfileId = value.SK ?: ""
    }
}
