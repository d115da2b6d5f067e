/*
 * Wraps profile repository calls in cold flows that turn HTTP and IO exceptions into failure
 * results, and keeps a locally cached profile in step with profile edits. Network methods emit one
 * repository result, some preceded by a progress marker, and nothing runs until the flow is
 * collected. Edit methods patch the cached profile when its SK matches the given sk, then call the
 * server, so the local copy changes even if the request fails. Local helpers take the first cached
 * value, mutate it in place and save it back.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse
import com.zaldedex.tabii.data.repository.ProfileRepository
import com.zaldedex.tabii.data.requestdatamodel.downloadsetting.DownloadRequestModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.MaturityLevelDataModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ProfileUseCase @Inject constructor(private val repository: ProfileRepository) {
    suspend fun getProfileList(): Flow<NetworkResult<ProfileResponse>> = flow{
        try {
            // Progress(true) is emitted before the request so collectors can show loading; a
            // successful call therefore yields two values.
            emit(NetworkResult.Progress(true))
            emit(repository.getProfileList())
        }catch (e: HttpException){
            // The HTTP status code is kept so callers can branch on it; IO failures below carry no
            // code.
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        }catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }

    /**
     * Returns the raw repository result with no flow or exception handling, so any exception
     * reaches the caller.
     */
    suspend fun getProfileListForTv() = repository.getProfileList()

    fun getProfile(sk: String, refreshToken: String): Flow<NetworkResult<AuthResponse>> = flow {
        try {
            emit(NetworkResult.Progress(true))
            emit(repository.getProfile(sk, refreshToken))
        }catch (e: HttpException){
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        }catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }

    /**
     * No progress marker here, so the flow yields exactly one value.
     */
    suspend fun getProfileDetail(sk:String) = flow{
        try {
            emit(repository.getProfileDetail(sk))
        }catch (e: HttpException){
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        }catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }

    suspend fun updateProfile(sk:String, requestDataModel: UpdateProfileRequestDataModel) : Flow<NetworkResult<DataProfile>>{
        // This patch runs when the function is called, not when the returned flow is collected, so
        // the cache changes even if the flow is never collected.
        updateLocalProfile(sk,requestDataModel)
        return flow {
            try {
                emit(repository.updateProfile(sk, requestDataModel))
            }catch (e: HttpException){
                emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
            }catch (e: IOException) {
                emit(NetworkResult.Failure(exception = e))
            }
        }

    }

    suspend fun updateMaturityLevel(sk:String, maturityLevel: MaturityLevelDataModel) = flow{
        try {
            emit(repository.updateMaturityLevel(sk, maturityLevel))
        }catch (e: HttpException){
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        }catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }

    suspend fun updateDownloadSetting(sk:String, downloadRequestModel: DownloadRequestModel) = flow{
        try {
            // Unlike updateProfile, the cache patch here happens on collection, ahead of the
            // request and inside the try.
            updateDownloadSettingLocalProfile(sk,downloadRequestModel)
            emit(repository.updateDownloadSetting(sk, downloadRequestModel))

        }catch (e: HttpException){
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        }catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }

    fun getProfileFromLocal() = repository.getProfileFromLocal()

    suspend fun saveLocalProfile(profile: DataProfile){
        repository.saveLocalProfile(profile)
    }

    private suspend fun updateLocalProfile(sk:String, updateProfileRequestDataModel: UpdateProfileRequestDataModel){
        // first() reads only the current cached value and then stops collecting.
        val cachedUser = getProfileFromLocal().first()
        // A null cache or a profile with a different SK leaves storage untouched.
        if(cachedUser?.SK != sk)return
        cachedUser.name = updateProfileRequestDataModel.name!!
        cachedUser.avatar = updateProfileRequestDataModel.avatar
        cachedUser.language = updateProfileRequestDataModel.language
        saveLocalProfile(cachedUser)
    }

    /**
     * updateMaturityLevel does not call this, so callers must invoke it themselves to keep the
     * cache in step.
     */
    suspend fun updateMaturityLevelLocalProfile(sk:String,maturityLevel: MaturityLevelDataModel){
        val cachedUser = getProfileFromLocal().first()
        if(cachedUser?.SK != sk)return
        cachedUser.maturityLevel = maturityLevel.maturityLevel
        cachedUser.kids = maturityLevel.kids
        saveLocalProfile(cachedUser)
    }

    private suspend fun updateDownloadSettingLocalProfile(sk:String,downloadRequestModel: DownloadRequestModel){
        val cachedUser = getProfileFromLocal().first()
        if(cachedUser?.SK != sk)return
        // If the download settings are null, both assignments are skipped but the profile is still
        // saved.
        cachedUser.download?.onlyWifi = downloadRequestModel.onlyWifi
        cachedUser.download?.quality = downloadRequestModel.quality
        saveLocalProfile(cachedUser)
    }

    suspend fun updateVideoQuality(quality:Int){
        val cachedUser = getProfileFromLocal().first()
        // Skips the write when the quality is unchanged.
        if(quality == cachedUser.videoQuality)return
        cachedUser.videoQuality = quality
        saveLocalProfile(cachedUser)
    }


   suspend fun setUpdateAlertTime(sk:String){
       val cachedUser = getProfileFromLocal().first()
       if(cachedUser?.SK != sk)return
       // Stored as epoch milliseconds, which isAppUpdateShouldShown compares against.
       cachedUser.updateAlertTime = System.currentTimeMillis()
       saveLocalProfile(cachedUser)
   }

    // The update alert is shown again only once a day has passed since the last one.
    suspend fun isAppUpdateShouldShown() : Boolean{
        val cachedUser = getProfileFromLocal().first()
        // One day is 86,400,000 ms; with the last alert at t=1,000, this returns true once the
        // clock reaches 86,401,000.
        val threshold = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)
        if(cachedUser.updateAlertTime + threshold <= System.currentTimeMillis()){
            return true
        }
        return false
    }

}
