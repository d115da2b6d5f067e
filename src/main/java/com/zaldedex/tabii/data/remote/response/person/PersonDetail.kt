/*
 * Wraps a person's detail payload in a single non-null data field.
 */
package com.zaldedex.tabii.data.remote.response.person

data class PersonDetail(
    val data: PersonDetailData
)
