/*
 * Singleton callback whose invocation does nothing, for places that require a callback but need no
 * action.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
