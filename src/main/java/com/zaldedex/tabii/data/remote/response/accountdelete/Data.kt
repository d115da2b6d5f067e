/*
 * One titled section of account-deletion info, typed by pageItemType and holding its items.
 */
package com.zaldedex.tabii.data.remote.response.accountdelete

data class Data(
    var items: List<Item>,
    var pageItemType: String,
    var title: String
)
