/*
 * Row metadata carrying a view type string, two texts and an optional sponsor, all nullable.
 */
package com.zaldedex.tabii.data.remote.response.queuepage.metadata

import com.zaldedex.tabii.data.remote.response.queuepage.Sponsor

data class MetaData(
    val viewType: String?,
    val text: String?,
    val longDescription: String?,
    val sponsor: Sponsor?
)
