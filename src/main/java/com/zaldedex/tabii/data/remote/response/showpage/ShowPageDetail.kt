/*
 * Wraps the show page payload in a single nullable data field.
 */
package com.zaldedex.tabii.data.remote.response.showpage

data class ShowPageDetail(
    var data: ShowPageData?
)
