/*
 * Function object that forwards every invocation to the supplied share callback.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

private class CharacterShareAction(private val shareClick: () -> Unit) : () -> Unit {
    override fun invoke() = shareClick()
}
