package net.zaldedex.trtplayer.drmbuilder

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.util.HashMap
import java.util.UUID

@OptIn(UnstableApi::class)
data class DrmSessionData(
    val uuid: UUID,
    val exoMediaDrmProvider: ExoMediaDrm.Provider? = null,
    val callback: MediaDrmCallback,
    val keyRequestParameters: HashMap<String, String>? = null,
    val multiSession: Boolean,
    val useDrmSessionsForClearContentTrackTypes: Int? = null,
    val playClearSamplesWithoutKeys: Boolean? = null,
    val loadErrorHandlingPolicy: LoadErrorHandlingPolicy? = null,
    val sessionKeepaliveMs: Long? = null
) {
    /**
     * Sets multiSession to true and leaves every other option null, so DrmBuilder pairs this
     * UUID with the framework default provider.
     */
    constructor(widevine: UUID, callback: MediaDrmCallback) : this(widevine, null, callback, null, true)
}
