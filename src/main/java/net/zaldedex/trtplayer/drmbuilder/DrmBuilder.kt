/*
 * Turns a DrmSessionData into a configured DefaultDrmSessionManager. Key request parameters and
 * multi-session are always set, the nullable options only when present, and the data's callback is
 * handed to build.
 */
package net.zaldedex.trtplayer.drmbuilder

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm

object DrmBuilder {
    @JvmStatic
    @OptIn(UnstableApi::class)
    fun prepare(drmSessionData: DrmSessionData): DefaultDrmSessionManager {
        val builder = DefaultDrmSessionManager.Builder()
        builder.setKeyRequestParameters(drmSessionData.keyRequestParameters)
        // Each nullable option is applied only when non-null, so the builder keeps its own default
        // otherwise.
        drmSessionData.loadErrorHandlingPolicy?.run { builder.setLoadErrorHandlingPolicy(this) }
        builder.setMultiSession(drmSessionData.multiSession)
        drmSessionData.playClearSamplesWithoutKeys?.run { builder.setPlayClearSamplesWithoutKeys(this) }
        // The single Int is passed as one track type, so only clear content of that type uses DRM
        // sessions.
        drmSessionData.useDrmSessionsForClearContentTrackTypes?.run { builder.setUseDrmSessionsForClearContent(this) }
        drmSessionData.sessionKeepaliveMs?.run { builder.setSessionKeepaliveMs(this) }
        // The uuid is always applied; without a provider the framework default provider is used.
        builder.setUuidAndExoMediaDrmProvider(drmSessionData.uuid, drmSessionData.exoMediaDrmProvider ?: FrameworkMediaDrm.DEFAULT_PROVIDER)
        // The callback is what the manager uses to run key and provisioning requests.
        return builder.build(drmSessionData.callback)
    }
}
