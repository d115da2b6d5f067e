/*
 * Models one page row with its contents, description, metadata, type string, title and ids, and
 * inherits image fields from BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.queuepage

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel
import com.zaldedex.tabii.data.remote.response.queuepage.metadata.MetaData

data class PageRowItem (
    var contents: List<Content>? = null,
    val description: String? = null,
    val metaData: MetaData? = null,
    val rowType: String? = null,
    val title: String? = null,
    val targetId: String? = null,
    val id: String? = null,
) : BaseImageModel() {
    /**
     * True only for show, tvGuide or epg rows holding more items than rowLimit; a limit of 10 with
     * 12 items gives true, and null contents give false.
     */
    fun hasMobileSeeAllRow(rowLimit: Int) =
        (rowType == PageRowItemTypes.SHOW.rowType ||
                rowType == PageRowItemTypes.TV_GUIDE.rowType ||
                rowType == PageRowItemTypes.EPG.rowType)
                && contents?.let { rowLimit < it.size } == true
}
