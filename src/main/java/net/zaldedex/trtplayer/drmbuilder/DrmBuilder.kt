package net.zaldedex.trtplayer.drmbuilder

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager

object DrmBuilder {
    @JvmStatic
    @OptIn(UnstableApi::class)
    fun prepare(drmSessionData: DrmSessionData): DefaultDrmSessionManager {
        val builder = DefaultDrmSessionManager.Builder()
        // Key request parameters and multiSession are always passed on; each nullable field below
        // changes the builder only when it is non-null.
        builder.setKeyRequestParameters(drmSessionData.keyRequestParameters)
        drmSessionData.loadErrorHandlingPolicy?.run { builder.setLoadErrorHandlingPolicy(this) }
        builder.setMultiSession(drmSessionData.multiSession)
        drmSessionData.playClearSamplesWithoutKeys?.run { builder.setPlayClearSamplesWithoutKeys(this) }
        drmSessionData.useDrmSessionsForClearContentTrackTypes?.run { builder.setUseDrmSessionsForClearContent(this) }
        drmSessionData.sessionKeepaliveMs?.run { builder.setSessionKeepaliveMs(this) }
        // The uuid is applied only together with a provider; without one it is ignored here.
        drmSessionData.exoMediaDrmProvider?.run { builder.setUuidAndExoMediaDrmProvider(drmSessionData.uuid, this) }
        return builder.build(drmSessionData.callback)
    }
}
