/*
 * Downloads media for offline playback with Media3 and later plays it back from the local download
 * cache. The HTTP factory, database provider, SimpleCache and DownloadManager are each created on
 * first use and then reused, so every path shares one cache and one download index. A download
 * goes in order: downloadPrepare builds a DownloadHelper and reports the H.264 video tracks,
 * trackSelect applies the chosen Format to that same helper, and a startDownload overload queues
 * the helper's request, optionally with an offline Widevine license. createMediaSource looks up a
 * stored request by URL for cached playback, and the listener methods report stored downloads and
 * progress.
 */
package net.zaldedex.trtplayer.offline

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.Util
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import com.google.common.collect.ImmutableList
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When headers is given, its entries are sent as default request properties on every HTTP request;
 * null sends none.
 */
class TRTDownloader(
    private val context: Context,
    private val headers: HashMap<String, String>? = null
) {

    companion object {
        /**
         * Subfolder of the download directory that holds the cache content.
         */
        private const val DOWNLOAD_CONTENT_DIRECTION = "download"

        /**
         * Used both as the executor's thread count and as the manager's maxParallelDownloads, so
         * downloads run one at a time.
         */
        private const val MAX_PARALLEL_DOWNLOADS = 1
        private const val VIDEO_QUALITY = 0
    }

    private var downloadDirectory: File? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null
    private var dataSourceFactory: DataSource.Factory? = null
    private var httpDataSourceFactory: DataSource.Factory? = null
    private var databaseProvider: DatabaseProvider? = null
    /**
     * Replaced on each downloadPrepare; trackSelect and both startDownload overloads act on the
     * latest helper, so they must follow a prepare.
     */
    private var downloadHelper: DownloadHelper? = null
    private var mediaItem: MediaItem? = null
    /**
     * Cleared and refilled on each prepare, and the callback receives this same list instance.
     */
    private var trackList: MutableList<DownloadTrack> = mutableListOf()
    private var downloadList: MutableList<Download> = mutableListOf()
    /**
     * Set by trackSelect; the DRM startDownload reads it with !!, so a track must be selected
     * first.
     */
    private var track: Format? = null

    /**
     * The user agent is built on every call but only used when the factory is first created.
     * Cross-protocol redirects let an http URL redirect to https and back.
     */
    fun getHttpDataSourceFactory(): DataSource.Factory {

        val userAgent = Util.getUserAgent(context, "ANDROID")
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setDefaultRequestProperties(headers ?: mapOf())
                .setAllowCrossProtocolRedirects(true)
        }
        return httpDataSourceFactory!!
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so internal filesDir is
     * the fallback; the first result is kept for later calls.
     */
    private fun getDownloadDirectory(): File {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = context.filesDir
            }
        }
        return downloadDirectory!!
    }

    private fun getDatabaseProvider(): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = ExoDatabaseProvider(context)
        }
        return databaseProvider!!
    }

    /**
     * NoOpCacheEvictor never evicts content to free space, so downloaded media stays until it is
     * removed through the manager.
     */
    private fun getDownloadCache(): Cache {
        if (downloadCache == null) {
            val downloadContentDirectory = File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTION)
            downloadCache = SimpleCache(
                downloadContentDirectory, NoOpCacheEvictor(), getDatabaseProvider()
            )
        }
        return downloadCache!!
    }

    /**
     * The first call also creates the cache and the database provider through initDownloadManager.
     */
    fun getDownloadManager(): DownloadManager {
        if (downloadManager == null) {
            downloadManager = initDownloadManager()
        }
        return downloadManager!!
    }

    private fun initDownloadManager(): DownloadManager {
        return DownloadManager(
            context,
            getDatabaseProvider(),
            getDownloadCache(),
            getHttpDataSourceFactory(),
            Executors.newFixedThreadPool(MAX_PARALLEL_DOWNLOADS)
        ).apply {
            maxParallelDownloads = MAX_PARALLEL_DOWNLOADS
        }
    }

    /**
     * Builds and stores a new helper on every call; mediaItem must already be set.
     * DefaultRenderersFactory is used to map the item's tracks to renderers.
     */
    private fun getDownloadHelper(): DownloadHelper {
        downloadHelper = DownloadHelper.forMediaItem(
            context, mediaItem!!, DefaultRenderersFactory(context), getHttpDataSourceFactory()
        )
        return downloadHelper!!
    }

    /**
     * prepare runs asynchronously and the callback fires from the helper's callback. The list
     * holds only formats that pass shouldDownload, from every period and group, widest first; for
     * example widths 640, 1920, 1280 are reported as 1920, 1280, 640.
     */
    fun downloadPrepare(mediaItem: MediaItem, callback: (trackList: List<DownloadTrack>) -> Unit) {
        this.mediaItem = mediaItem
        getDownloadHelper().prepare(object : DownloadHelper.Callback {

            override fun onPrepared(helper: DownloadHelper, tracksInfoAvailable: Boolean) {
                //TODO YOU SHOULD SHOW USER DOWNLOAD TRACK LIST AND CHOOSE YOU
                trackList.clear()
                // Tracks of all periods go into one flat list, so a format present in several
                // periods appears once per period.
                for (period in 0 until helper.periodCount) {

                    val trackGroups = helper.getTrackGroups(period)

                    for (j in 0 until trackGroups.length) {
                        val trackGroup = trackGroups[j]
                        for (k in 0 until trackGroup.length) {
                            val trackFormat = trackGroup.getFormat(k)

                            if (shouldDownload(trackFormat))
                                trackList.add(
                                    DownloadTrack(trackGroups, trackGroup, trackFormat)
                                )
                        }
                    }
                }
                // sortByDescending is stable, so tracks of equal width keep their discovery order.
                trackList.sortByDescending { it.trackFormat.width }
                callback(trackList)
            }


            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                // The caller gets an empty track list, as when no track can be downloaded.
                callback(emptyList())
            }
        })
    }

    /**
     * Caps video at the chosen format's size and bitrate, then clears each period's selections and
     * adds one selection per non-video track. For a 1280x720 format at 2,000,000 bps, video tracks
     * wider, taller or with a higher bitrate are left out. The same builder is reused, so each
     * later selection also carries the overrides added before it.
     */
    fun trackSelect(track: Format) {
        this.track = track

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()

        val defaultTrackSelectorParameters = DefaultTrackSelector(
            context,
            trackSelectionFactory
        ).parameters.buildUpon()
            .setMaxVideoSize(track.width, track.height)
            .setMaxVideoBitrate(track.bitrate)

        // Period and track info are only available once the helper has reached onPrepared.
        val periodCount = downloadHelper!!.periodCount
        (0 until periodCount).forEach { i ->
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
                downloadHelper?.getMappedTrackInfo(i)

            downloadHelper?.clearTrackSelections(i)

            val rendererCount = mappedTrackInfo!!.rendererCount

            for (j in 0 until rendererCount) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(j)

                for (k in 0 until trackGroupArray.length) {
                    val group = trackGroupArray[k]
                    // Audio, text and other non-video groups get every track selected; video is
                    // left to the size and bitrate caps above.
                    if (group.type != C.TRACK_TYPE_VIDEO) {

                        for (l in 0 until group.length) {
                            val selectionOverride =
                                TrackSelectionOverride(group, ImmutableList.of(l))
                            downloadHelper?.addTrackSelection(
                                i, defaultTrackSelectorParameters
                                    .addOverride(selectionOverride).build()
                            )
                        }
                    }
                }
            }
        }
    }

    fun startDownload() {
        // The item's URI is stored as UTF-8 bytes in the request's custom data.
        val data = Util.getUtf8Bytes(mediaItem?.localConfiguration?.uri.toString())
        // The manager is created here if nothing has asked for it yet.
        getDownloadManager().addDownload(downloadHelper?.getDownloadRequest(data)!!)
    }

    /**
     * Fetches an offline license for the selected track before anything is queued, so a
     * DrmSessionException thrown here adds no download. The key set id is attached to the request
     * so cached playback can use the stored license.
     */
    @Throws(DrmSession.DrmSessionException::class)
    fun startDownload(drmLicenseUrl: String) {
        val data = Util.getUtf8Bytes(mediaItem?.localConfiguration?.uri.toString())

        val offlineLicenseHelper: OfflineLicenseHelper =
            OfflineLicenseHelper.newWidevineInstance(
                drmLicenseUrl, getHttpDataSourceFactory(), DrmSessionEventListener.EventDispatcher()
            )
        val keySetId =
            offlineLicenseHelper.downloadLicense(track!!)

        val request: DownloadRequest? = downloadHelper?.getDownloadRequest(data)
        getDownloadManager().addDownload(request?.copyWithKeySetId(keySetId)!!)
    }

    /**
     * Removes the stored download whose request id matches.
     */
    fun removeDownload(requestId: String) {
        getDownloadManager().removeDownload(requestId)
    }

    /**
     * Uses the request id of the given download.
     */
    fun removeDownload(download: Download) {
        getDownloadManager().removeDownload(download.request.id)
    }

    fun removeAllDownloads() {
        getDownloadManager().removeAllDownloads()
    }


    /**
     * Accepts only formats with a positive height and an H.264 sample MIME type, compared
     * case-insensitively. Audio formats have no height, and a null MIME type makes equals return
     * false, so neither is listed.
     */
    private fun shouldDownload(track: Format): Boolean {
        return (track.height > 0 && track.sampleMimeType.equals(
            MimeTypes.VIDEO_H264, ignoreCase = true
        ))
    }

    /**
     * With a null write sink, playback only reads the cache and never adds to it;
     * FLAG_IGNORE_CACHE_ON_ERROR falls back to the upstream source when a cache read fails.
     */
    private fun buildReadOnlyCacheDataSource(
        upstreamFactory: DataSource.Factory,
        cache: Cache
    ): CacheDataSource.Factory {
        return CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * The upstream DefaultDataSource serves HTTP through the shared HTTP factory and also handles
     * local URIs; the built factory is kept for later calls.
     */
    fun buildDataSourceFactory(): DataSource.Factory {
        if (dataSourceFactory == null) {
            val upstreamFactory = DefaultDataSource.Factory(context, getHttpDataSourceFactory())
            dataSourceFactory =
                buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache())
        }
        return dataSourceFactory!!
    }

    /**
     * Scans the whole download index and calls the callback once for each stored request whose URI
     * equals the parsed url, so it may run zero, one or several times.
     */
    @Throws(IOException::class)
    fun createMediaSource(url: String, mediaSource: (source: MediaSource) -> Unit) {
        val downloadManager = getDownloadManager()
        val cursor = downloadManager.downloadIndex.getDownloads()
        while (cursor.moveToNext()) {
            val download = cursor.download
            if (download.request.uri == Uri.parse(url))
                mediaSource(
                    DownloadHelper.createMediaSource(
                        download.request,
                        buildDataSourceFactory()
                    )
                )

        }

    }

    //TODO FETCH ALL SAVE DOWNLOAD
    fun onInitialized(list: (downloadList: MutableList<Download>) -> Unit) {

        // Each call registers another listener. When the manager finishes loading its index, the
        // shared downloadList is cleared, refilled with every stored download and passed on, so
        // the caller holds the same list instance.
        getDownloadManager().addListener(object : DownloadManager.Listener {
            override fun onInitialized(downloadManager: DownloadManager) {
                super.onInitialized(downloadManager)
                downloadList.clear()
                val cursor = downloadManager.downloadIndex.getDownloads()
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    downloadList.add(download)
                }
                list(downloadList)
            }

        })
    }

    //TODO: IMPLEMENT DOWNLOADING STATUS
    fun setOnCurrentDownloadProgress(
        delayTime: Long = 500,
        downloaded: (download: Download, percentDownloaded: Float) -> Unit
    ) {
        // The manager is created here if nothing has asked for it yet.
        getDownloadManager().addListener(object : DownloadManager.Listener {

            // Each state change starts another polling coroutine through
            // getCurrentProgressDownload, and a completed download is reported at 100.
            override fun onDownloadChanged(
                downloadManager: DownloadManager, download: Download, finalException: Exception?
            ) {
                super.onDownloadChanged(downloadManager, download, finalException)
                if (download.state != Download.STATE_COMPLETED ||
                    download.state != Download.STATE_REMOVING
                ) {
                    getCurrentProgressDownload(download, delayTime, downloaded)
                }
                if (download.state == Download.STATE_COMPLETED) {
                    downloaded(download, 100.0f)
                }
            }

            override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
                super.onDownloadRemoved(downloadManager, download)
            }

        })
    }

    /**
     * Reads the downloadManager field directly instead of calling getDownloadManager, so nothing
     * is polled if the manager was never created. The coroutine waits delayTime ms per round, for
     * example about two reports per second at 500 ms, and stops once the download is no longer
     * among the manager's current downloads.
     */
    private fun getCurrentProgressDownload(
        download: Download,
        delayTime: Long,
        percentDownloaded: (download: Download, percentDownloaded: Float) -> Unit
    ) {
        var index: Download? =
            downloadManager?.currentDownloads?.find { it.request.uri == download.request.uri }
        var progress: Float? = index?.percentDownloaded

        CoroutineScope(Dispatchers.Main).launch {
            while (progress != null) {


                withContext(Dispatchers.IO) {
                    delay(delayTime)
                }
                index =
                    downloadManager?.currentDownloads?.find { it.request.uri == download.request.uri }
                progress = index?.percentDownloaded
                if (progress != null &&
                    index?.state != Download.STATE_COMPLETED
                )
                    // progress is already non-null here, so the 0.0f fallback is not reached.
                    percentDownloaded.invoke(download, progress ?: 0.0f)
            }
        }
    }

    //show size file
    fun formatFileSize(size: Long): String? {
        var hrSize: String? = null
        val b = size.toDouble()
        val k = size.toDouble() / 1024.0
        val m = size.toDouble() / 1024.0 / 1024.0
        val g = size.toDouble() / 1024.0 / 1024.0 / 1024.0
        val t = size.toDouble() / 1024.0 / 1024.0 / 1024.0 / 1024.0
        val dec = DecimalFormat("0.00")
        // Picks the largest binary unit whose value is above 1 and formats it with two decimals in
        // the default locale. For example 1,572,864 gives k = 1536 and m = 1.5, so "1.50 MB";
        // exactly 1024 gives k = 1, which is not above 1, so "1024.00 Bytes".
        hrSize = when {
            t > 1 -> {
                dec.format(t).plus(" TB")
            }
            g > 1 -> {
                dec.format(g).plus(" GB")
            }
            m > 1 -> {
                dec.format(m).plus(" MB")
            }
            k > 1 -> {
                dec.format(k).plus(" KB")
            }
            else -> {
                dec.format(b).plus(" Bytes")
            }
        }
        return hrSize
    }


}
