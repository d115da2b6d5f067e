/*
 * Holds read-only, nullable times: the start and end of a skip range, and when the next item
 * starts.
 */
package com.zaldedex.tabii.data.remote.response.showpage

data class VideoMarks(
    val nextStartTime: Long?,
    val skipEndTime: Long?,
    val skipStartTime: Long?
)
