/*
 * Pairs a queue identifier with its fetched PageRowList data in one mutable record.
 */
package com.zaldedex.tabii.data.local.entity

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList

data class PageRowListEntity(
    var queueId: String,
    var data: PageRowList
)
