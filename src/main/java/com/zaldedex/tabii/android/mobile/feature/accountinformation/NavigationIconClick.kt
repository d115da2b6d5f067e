/*
 * Adapts the navigation icon callback into a function object that forwards each invocation.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation

class NavigationIconClick(
    private val navigationIconClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        navigationIconClicked()
    }
}
