/*
 * Holds one mutable flag per bottom-navigation tab for a second click; each flag starts false.
 */
package com.zaldedex.tabii.android.mobile.viewstate.main

class BottomNavClickState(
    var homeSecondClicked: Boolean = false,
    var myListSecondClicked: Boolean = false,
    var searchSecondClicked: Boolean = false,
    var profileSecondClicked: Boolean = false
)
