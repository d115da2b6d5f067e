package net.zaldedex.trtplayer.playerImpl.playerconfig

import android.content.Context
import android.os.Handler

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.BandwidthMeter

import com.mux.stats.sdk.core.model.CustomerData

import net.zaldedex.trtplayer.datasource.DataSourceFactoryProvider
import net.zaldedex.trtplayer.mediaSource.MediaSourceProvider

/**
 * `PlayerConfig` is a data class that holds configuration parameters for initializing a media player.
 * It encapsulates the components and settings used for playback, including
 * analytics, bandwidth measurement, data source factories, media source factories, and player properties
 * such as live streaming status and language.
 *
 * @property context The Android context, providing access to application-specific resources and classes.
 * @property analyticsCollector Collector for analytics data related to media playback.
 * @property bandwidthMeter Meter for estimating available bandwidth during media playback.
 * @property handler Handler instance.
 * @property loadControl Controls media buffer loading and allocation for playback.
 * @property mediaSourceProvider Provides media sources.
 * @property mediaSourceFactory Factory for creating media sources.
 * @property dataSourceFactoryProvider Provides factories for data sources.
 * @property muxCustomerData Data for integrating with Mux analytics, if used.
 * @property isLive Indicates whether the media is a live stream.
 * @property language Language for playback.
 * @property isOffline Indicates whether playback is offline.
 * @property corporateLogo Optional corporate logo.
 * @property shouldShowLogo Indicates whether the corporate logo should be displayed during playback.
 */
@UnstableApi
data class PlayerConfig(

    /**
     * Android context, providing access to application-specific resources and classes.
     */
    @JvmField var context: Context,

    /**
     * Collector for analytics data related to media playback.
     */
    @JvmField val analyticsCollector: AnalyticsCollector,

    /**
     * Meter for estimating available bandwidth during media playback.
     */
    @JvmField val bandwidthMeter: BandwidthMeter,

    /**
     * Handler instance.
     */
    @JvmField val handler: Handler,

    /**
     * Controls media buffer loading and allocation for playback.
     */
    val loadControl: LoadControl,

    /**
     * Provides media sources.
     */
    @JvmField val mediaSourceProvider: MediaSourceProvider,

    /**
     * Factory for creating media sources.
     */
    val mediaSourceFactory: DefaultMediaSourceFactory,

    /**
     * Provides factories for data sources.
     */
    val dataSourceFactoryProvider: DataSourceFactoryProvider,

    /**
     * Data for integrating with Mux analytics, if used. Can be null.
     */
    @JvmField val muxCustomerData: CustomerData?,

    /**
     * Indicates whether the media is a live stream.
     */
    @JvmField val isLive: Boolean,

    /**
     * Language for playback.
     */
    @JvmField val language: String,

    /**
     * Indicates whether playback is offline. Default is false.
     */
    var isOffline: Boolean = false,

    /**
     * Optional corporate logo. Can be null.
     */
    @JvmField var corporateLogo: String? = null,

    /**
     * Indicates whether the corporate logo should be displayed during playback. Default is false.
     */
    @JvmField val shouldShowLogo: Boolean = false

)
