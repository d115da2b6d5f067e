/*
 * Callbacks for row selection by child index and forward navigation.
 */
package com.zaldedex.tabii.android.tv.menu

interface NavigationMenuStateListener {

    fun onSelectedMenuItem(position : Int)

    fun onFocusFragment()

}
