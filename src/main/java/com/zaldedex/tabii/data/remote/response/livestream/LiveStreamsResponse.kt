/*
 * Wraps one nullable LiveStreamsResponseData, so callers must null-check data before reading it.
 */
package com.zaldedex.tabii.data.remote.response.livestream

data class LiveStreamsResponse(
    var data: LiveStreamsResponseData?
)
