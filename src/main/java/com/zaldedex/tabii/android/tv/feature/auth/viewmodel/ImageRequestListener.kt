/*
 * Glide listener that, on a finished image load (successful or failed), calls launchJob on the
 * view model with the item list while the shared flag is set, and stores launchJob's Boolean
 * result back in that flag. Later loads call launchJob again only while it keeps returning true.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldedex.tabii.data.remote.response.welcome.Item

import kotlin.jvm.internal.Ref

class ImageRequestListener(
    private val isFirstTime: Ref.BooleanRef,
    private val viewModel: LoginViewModel,
    private val itemList: List<Item>
) : RequestListener<Drawable>{
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        if (isFirstTime.element) {
            isFirstTime.element = viewModel.launchJob(itemList)
        }
        // Returning true marks the event as handled, so Glide does not pass it on to the target.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (isFirstTime.element) {
            isFirstTime.element = viewModel.launchJob(itemList)
        }
        return true
    }
}
