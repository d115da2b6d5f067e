/*
 * Holds the per-item inputs for building a media source. The URI's extension and the content type
 * choose the builder. Headers, user agent, transfer listener and factory provider shape how the
 * bytes are fetched.
 */
package net.zaldedex.trtplayer.mediaSource

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import java.util.UUID
import net.zaldedex.trtplayer.datasource.DataSourceFactoryProvider
import net.zaldedex.trtplayer.datasource.DefaultDataSourceFactoryProvider

/**
 * dataSourceFactoryProvider must stay non-null, because buildDataSourceFactory dereferences it
 * with !!, so an explicit null throws a NullPointerException there. As a data class, equality and
 * copy cover every field, context and handler included.
 */
data class MediaItemData(
    val context: Context,
    val uri: Uri,
    val drmLicenseUri: Uri? = null,
    val drmScheme: UUID? = null,
    val httpRequestHeaders: Map<String, String>?,
    val setDrmMultiSession: Boolean = false,
    val handler: Handler,
    val userAgent: String?,
    val transferListener: TransferListener? = null,
    val drmSessionManagerProvider: DrmSessionManagerProvider? = null,
    val mediaId: String,
    val metadata: String,
    val dataSourceFactoryProvider: DataSourceFactoryProvider? = DefaultDataSourceFactoryProvider(),
    val adTag: String?,
    val showAd: Boolean?,
    val contentType: String
)
