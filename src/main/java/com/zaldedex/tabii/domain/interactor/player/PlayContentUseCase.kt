/*
 * Wraps the ticket request for an episode in a cold flow and inspects a show page's media lists.
 * It reports whether the priority media is DASH, for the current content or for an episode found
 * by id, and gives the current priority media's id.
 */
package com.zaldedex.tabii.domain.interactor.player

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.extensions.isDash
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.repository.PlayContentRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlayContentUseCase @Inject constructor(
    private val repository: PlayContentRepository
){
    /**
     * Nothing runs until the flow is collected, and each collection calls the repository once. An
     * HttpException becomes a Failure with its status code and an IOException one without; other
     * exceptions reach the collector.
     */
    operator fun invoke(episodeId: String, action: String) : Flow<NetworkResult<EntitlementData>> = flow {
        try {
            val result = repository.getTicket(episodeId, action)
            emit(result)
        } catch (throwable: HttpException) {
            emit(NetworkResult.Failure(statusCode = throwable.statusCode, exception = throwable))
        } catch (throwable: IOException) {
            emit(NetworkResult.Failure(exception = throwable))
        }
    }

    fun checkTicketNeed(showData: ShowPageData?): Boolean{
        val media = showData?.currentContent?.media
        val findPriorMedia = media.findPriorityMedia()
        return findPriorMedia.isDash()

    }

    /**
     * Scans each season's episodes in order and answers from the first episode with a matching id.
     * A null show, null lists or no match give false.
     */
    fun checkTicketNeed(showData: ShowPageData?, episodeId: String): Boolean{
        showData?.seasons?.forEach { season ->
            season.episodes?.forEach { episode ->
                if (episode.id == episodeId) {
                    val media = episode.media
                    val findPriorMedia = media.findPriorityMedia()
                    return findPriorMedia.isDash()
                }
            }
        }
        return false
    }

    fun getCurrentMediaId(showData: ShowPageData?): String{
        val mediaList = showData?.currentContent?.media
        val findPriorMedia = mediaList?.findPriorityMedia()
        // A missing media or id yields the text "null", because toString on a nullable value never
        // returns null.
        return findPriorMedia?.id.toString()
    }
}
