/*
 * Lets a leanback adapter diff lists of Content. Items match by id, and a matched pair counts as
 * changed only when equals says they differ.
 */
package com.zaldedex.tabii.android.tv.leanback.diffcallback

import androidx.leanback.widget.DiffCallback
import com.zaldedex.tabii.data.remote.response.content.Content

object ContentDiffCallback : DiffCallback<Content>() {

    override fun areItemsTheSame(oldItem: Content, newItem: Content) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Content, newItem: Content) = oldItem == newItem
}
