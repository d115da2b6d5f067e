/*
 * Holds a list of content entries, any of which may be null; equality, hash and text form all come
 * from that single list.
 */
package com.zaldedex.tabii.data.remote.response.mystuff

import com.zaldedex.tabii.data.remote.response.content.Content

data class MyStuffData(
    val data: List<Content?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyStuffData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "MyStuffData(data=$data)"
    }
}
