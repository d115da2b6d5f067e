/*
 * Carries a nullable Episode list plus nullable rowType, description and title strings.
 */
package com.zaldedex.tabii.data.remote.response.livestream

import com.zaldedex.tabii.data.remote.response.showpage.Episode

data class LiveStreamsResponseData(
    var contents: List<Episode>?,
    var rowType:String?,
    var description:String?,
    var title:String?

)
