/*
 * Builds an HTTP DataSource.Factory for Media3 from the given user agent, headers and transfer
 * listener, returning it unopened for the player to create sources from.
 */
package net.zaldedex.trtplayer.datasource

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.TransferListener

class DefaultDataSourceFactoryProvider : DataSourceFactoryProvider {
    @OptIn(UnstableApi::class)
    override fun provide(
        userAgent: String?,
        httpRequestHeaders: Map<String, String>?,
        listener: TransferListener?
    ): DataSource.Factory {
        val factory = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
            setTransferListener(listener)
            // Headers become default properties on every request from this factory; null headers
            // leave the factory's defaults.
            httpRequestHeaders?.let { setDefaultRequestProperties(it) }
        }
        return factory
    }
}
