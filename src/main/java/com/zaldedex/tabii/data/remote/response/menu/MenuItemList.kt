/*
 * Wraps the nullable list of menu items from the menu response; equality and hash delegate to that
 * list, and a null list hashes to 0.
 */
package com.zaldedex.tabii.data.remote.response.menu

data class MenuItemList(var data: List<MenuItem>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemList) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MenuItemList(data=$data)"
    }
}
