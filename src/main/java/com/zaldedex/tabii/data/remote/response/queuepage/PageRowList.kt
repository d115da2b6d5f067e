/*
 * Holds an optional list of PageRowItem rows in its data field.
 */
package com.zaldedex.tabii.data.remote.response.queuepage

data class PageRowList(
    val data: List<PageRowItem>?
)
