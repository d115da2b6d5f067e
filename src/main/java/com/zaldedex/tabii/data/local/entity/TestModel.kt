/*
 * Holds a mutable numeric id and a title as a plain data record.
 */
package com.zaldedex.tabii.data.local.entity

data class TestModel (
    var id: Long,
    var title: String
)
