/*
 * Fetches MeInfo from the remote source, stores a successful result in the local store, and
 * answers every read from that local copy. Each getter takes only the first value the local flow
 * emits, so reads return stored data rather than making a network call. Calling syncMe first is
 * what brings the stored copy up to date.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.MeDataContract
import com.zaldedex.tabii.data.extensions.getMeInfo
import com.zaldedex.tabii.data.local.data.MeLocalData
import com.zaldedex.tabii.data.remote.data.MeRemoteData
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class MeRepository @Inject constructor(
    private val remote: MeRemoteData,
    private val localMeData: MeLocalData
): MeDataContract.Repository {
    override suspend fun syncMe(): NetworkResult<MeInfo> {
        val result = remote.getMe()
        // Only a Success with non-null data is saved; failures and empty successes leave the
        // stored copy as it was, yet all results are returned to the caller unchanged.
        if (result is NetworkResult.Success) {
            result.data?.let {
                localMeData.saveMe(it)
            }
        }
        return result

    }

    /**
     * Converts the stored record back to MeInfo through the getMeInfo extension, so callers get
     * the same type syncMe returns.
     */
    suspend fun getMeInfo(): MeInfo {
        return localMeData.getLocalMe().first().getMeInfo()
    }

    /**
     * Like every getter below, suspends until the local flow emits once, then stops collecting.
     */
    suspend fun getAccountId(): String {
        return localMeData.getLocalMe().first().accountId
    }

    suspend fun getAlertNotificationEmail(): Boolean {
        return localMeData.getLocalMe().first().alertNotificationEmail
    }

    suspend fun getAlertNotificationPush(): Boolean {
        return localMeData.getLocalMe().first().alertNotificationPush
    }

    suspend fun getAllowMarketingEmail(): Boolean {
        return localMeData.getLocalMe().first().allowMarketingEmail
    }

    suspend fun getAllowTracking(): Boolean {
        return localMeData.getLocalMe().first().allowTracking
    }

    suspend fun getBirthDate(): String {
        return localMeData.getLocalMe().first().birthdate
    }

    suspend fun getEmail(): String {
        return localMeData.getLocalMe().first().email
    }

    suspend fun getEmailVerified(): Boolean {
        return localMeData.getLocalMe().first().emailVerified
    }

    suspend fun getGender(): String {
        return localMeData.getLocalMe().first().gender
    }

    suspend fun getName(): String {
        return localMeData.getLocalMe().first().name
    }

    suspend fun getProfileId(): String {
        return localMeData.getLocalMe().first().profileId
    }

    suspend fun getState(): String {
        return localMeData.getLocalMe().first().state
    }

    suspend fun getSubscriptionCountryCode(): String {
        return localMeData.getLocalMe().first().subscriptionCountryCode
    }
}
