/*
 * Load error policy that retries failed loads a fixed minimum number of times with a constant
 * delay. Errors treated as permanent get no retry at all. Each delay query also logs the exception
 * message.
 */
package net.zaldedex.trtplayer.playerImpl

import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader

import java.io.FileNotFoundException

import timber.log.Timber

class PlayerLoadErrorHandlingPolicy(
    private val minRetryCount:Int=10,
    private val retryDelay:Long=3000L
)
    :DefaultLoadErrorHandlingPolicy(){
    /**
     * Ignores dataType, so every kind of load gets the same minimum retry count, which is 10 by
     * default.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return minRetryCount
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        Timber.e("exception is ${loadErrorInfo.exception.message}")
        // C.TIME_UNSET means do not retry, so parser errors, missing files, blocked cleartext
        // traffic and unexpected loader failures fail at once.
        return when(loadErrorInfo.exception) {
            is ParserException, is FileNotFoundException, is HttpDataSource.CleartextNotPermittedException,
            is Loader.UnexpectedLoaderException -> C.TIME_UNSET

            else -> if (DataSourceException.isCausedByPositionOutOfRange(loadErrorInfo.exception)) {
                C.TIME_UNSET
            } else {
                // Any other error is retried after retryDelay, which is 3000 ms by default.
                retryDelay
            }
        }
    }
}
