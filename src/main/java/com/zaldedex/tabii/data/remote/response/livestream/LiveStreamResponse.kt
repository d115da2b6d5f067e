/*
 * Wraps a nullable, mutable list of Episode items named contents.
 */
package com.zaldedex.tabii.data.remote.response.livestream

import com.zaldedex.tabii.data.remote.response.showpage.Episode

data class LiveStreamResponse(
    var contents : List<Episode>?
)
