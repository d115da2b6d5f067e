/*
 * Abstracts how the player gets a Media3 DataSource.Factory from an optional user agent, request
 * headers and transfer listener.
 */
package net.zaldedex.trtplayer.datasource

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener

interface DataSourceFactoryProvider {
    @OptIn(UnstableApi::class)
    fun provide(
        userAgent: String?,
        httpRequestHeaders: Map<String, String>?,
        listener: TransferListener?
    ): DataSource.Factory
}
