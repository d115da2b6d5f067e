/*
 * Wraps Glide in a singleton that loads images from a URL or a drawable and adds a sixteen-by-nine
 * card placeholder unless loadWithoutPlaceholder is used. with() must be called first, because
 * every load reads the context and request manager it stores.
 */
package com.zaldedex.tabii.ui

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.zaldedex.tabii.uicomponent.R

object TRTGlide {
    var placeholder: Drawable? = null
    private lateinit var  context: Context
    private lateinit var requestManager: RequestManager

    /**
     * Each call replaces the stored context and manager for all later callers, then returns the
     * singleton so a load can be chained.
     */
    fun with(context: Context) : TRTGlide{
        this.context = context
        requestManager =  Glide.with(context)
        return this
    }

    fun load(url: String): RequestBuilder<Drawable> {
        return requestManager.load(url).placeholder(context.resources?.getDrawable(R.drawable.placeholder_card_sixteen_nine))
    }

    fun loadWithoutPlaceholder(url: String): RequestBuilder<Drawable> {
        return requestManager.load(url)
    }

    fun load(drawable: Drawable): RequestBuilder<Drawable> {
        return requestManager.load(drawable).placeholder(context.resources?.getDrawable(R.drawable.placeholder_card_sixteen_nine))
    }
}
