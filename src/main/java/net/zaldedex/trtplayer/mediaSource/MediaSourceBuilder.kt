/*
 * Base for builders that turn a MediaItemData into a media3 MediaSource, with one shared way to
 * make the data source factory.
 */
package net.zaldedex.trtplayer.mediaSource

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.source.MediaSource

abstract class MediaSourceBuilder {

    abstract fun build(attributes: MediaItemData) : MediaSource

    fun buildDataSourceFactory(attributes: MediaItemData): DataSource.Factory {
        // The provider's factory serves network reads, and DefaultDataSourceFactory wraps it so
        // local URIs work too, with both reporting to the same transfer listener.
        val mProvider = attributes.dataSourceFactoryProvider!!.provide(attributes.userAgent, attributes.httpRequestHeaders, attributes.transferListener)
        return DefaultDataSourceFactory(
            attributes.context,
            attributes.transferListener,
            mProvider
        )
    }
}
