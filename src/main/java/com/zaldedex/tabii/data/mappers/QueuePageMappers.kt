package com.zaldedex.tabii.data.mappers

import com.zaldedex.tabii.data.local.entity.PageRowListEntity
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList

// PageRowListEntity data class'ı PageRowList data class'ının wrapper'ı niteliğinde iki data class arası mapper'ı birebir gerekli alanlarla karşılık geliyor
fun PageRowList.toPageRowListEntity(queueID: String): PageRowListEntity {
    // The queue ID goes into the entity's queueId field, and the whole PageRowList is stored as
    // data.
    return PageRowListEntity(
        queueId = queueID,
        data = this,
    )
}

fun PageRowListEntity.toPageRowList(): PageRowList {
    return PageRowList(
        data = this.data.data
    )
}
