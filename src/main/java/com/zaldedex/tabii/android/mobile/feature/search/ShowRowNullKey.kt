/*
 * Content-type function that returns null for every item, so all items share one content type.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import com.zaldedex.tabii.data.remote.response.content.Content

internal object ShowRowNullKey : Function1<Content, Nothing?> {

    override fun invoke(content: Content): Nothing? = null
}
