/*
 * Gives the domain layer the current user's account data. syncMe fetches it as a cold flow that
 * emits either the repository result or a Failure for a caught HttpException or IOException. The
 * getters read single fields through MeRepository. None of them call syncMe, so each returns
 * whatever the repository holds when it is called.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.MeSubscription
import com.zaldedex.tabii.data.repository.MeRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMeUseCase @Inject constructor(
    private val repository: MeRepository
) : IGetMeUseCase {
    override suspend fun syncMe(): Flow<NetworkResult<MeInfo>> = flow {
        try {
            // Each collection of the flow calls syncMe on the repository again. Exceptions other
            // than the two caught ones reach the collector.
            emit(repository.syncMe())
        } catch (httpException: HttpException) {
            val errorCodeResponse = NetworkResult.Failure<MeInfo>(
                statusCode = httpException.statusCode,
                exception = httpException,
            )
            emit(errorCodeResponse)
        } catch (iOException: IOException) {
            val errorNetworkResponse = NetworkResult.Failure<MeInfo>(
                exception = iOException,
            )
            emit(errorNetworkResponse)
        }
    }

    /**
     * Returns the whole MeInfo, while the getters below each ask the repository for one field.
     */
    suspend fun getMe(): MeInfo = repository.getMeInfo()

    suspend fun getAccountId(): String = repository.getAccountId()

    suspend fun getAlertNotificationEmail(): Boolean = repository.getAlertNotificationEmail()

    suspend fun getAlertNotificationPush(): Boolean = repository.getAlertNotificationPush()

    suspend fun getAllowMarketingEmail(): Boolean = repository.getAllowMarketingEmail()

    suspend fun getAllowTracking(): Boolean = repository.getAllowTracking()

    suspend fun getBirthDate(): String = repository.getBirthDate()

    suspend fun getEmail(): String = repository.getEmail()

    suspend fun getEmailVerified(): Boolean = repository.getEmailVerified()

    suspend fun getGender(): String = repository.getGender()

    suspend fun getName(): String = repository.getName()

    suspend fun getProfileId(): String = repository.getProfileId()

    suspend fun getState(): String = repository.getState()

    suspend fun getSubscriptionCountryCode(): String = repository.getSubscriptionCountryCode()

    /**
     * Unlike the other getters, this one has no dedicated repository call. It reads meSubscription
     * out of the full MeInfo returned by getMeInfo, so it depends on that object being populated.
     */
    suspend fun getSubscriptions(): MeSubscription = repository.getMeInfo().meSubscription

}
