/*
 * Displays a list of MoreLikeThis items as image cards, choosing a TV or mobile card layout from
 * config.isDeviceTV. The adapter keeps its own copy of the items, filled through updateList both
 * at construction and on later updates. Each view holder reads from that copy on bind to load the
 * card image, set badges and set the accessibility label. Tapping a card hands its MoreLikeThis
 * item to the selectItem callback; only TV cards also get a focus change listener.
 */
package com.zaldedex.tabii.player.view.dialog.morelikethis

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemMorelikethisMobileBinding
import com.zaldedex.tabii.player.databinding.ItemMorelikethisTvBinding
import com.zaldedex.tabii.player.extensions.toDataBadgeList
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.cardFocusChangeListener
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.MoreLikeThis
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge.Badge
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.image.ImageTypes

internal class MoreLikeThisAdapter(
    private val config: Config, contentList: List<MoreLikeThis>,
    private val selectItem: (MoreLikeThis) -> Unit
): RecyclerView.Adapter<MoreLikeThisAdapter.MoreLikeThisViewHolder>() {

    /**
     * Owned copy of the items; updateList replaces its whole contents rather than keeping a
     * reference to the caller's list.
     */
    private val list = mutableListOf<MoreLikeThis>()

    init {
        updateList(contentList)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreLikeThisViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MoreLikeThisViewHolder(
            if (config.isDeviceTV) ItemMorelikethisTvBinding.inflate(inflater, parent, false)
            else ItemMorelikethisMobileBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MoreLikeThisViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    fun updateList(newList: List<MoreLikeThis>) {
        list.clear()
        list.addAll(newList)
        // A full refresh is signalled because the old and new lists are not compared item by item.
        notifyDataSetChanged()
    }

    inner class MoreLikeThisViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: MoreLikeThis) {
            if (binding is ItemMorelikethisTvBinding) {
                // Only an image of the MAIN_WITH_LOGO type with a non-null name is loaded;
                // otherwise setImageURL is skipped for this item.
                content.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name?.let { url ->
                    setImageURL(url, binding.contentImage)
                }
                setBadges(content.badges, tvBinding = binding)

                binding.contentView.setOnClickListener {
                    selectItem.invoke(content)
                }

                binding.contentView.onFocusChangeListener = binding.contentView.cardFocusChangeListener()
                binding.contentImage.contentDescription = content.title
            }
            if (binding is ItemMorelikethisMobileBinding) {
                content.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name?.let { url ->
                    setImageURL(url, binding.contentImage)
                }
                setBadges(content.badges, mobileBinding = binding)

                binding.contentView.setOnClickListener {
                    selectItem.invoke(content)
                }
                binding.contentImage.contentDescription = content.title
            }
        }

        private fun setImageURL(url: String, imageView: AppCompatImageView) {
            val context: Context = binding.root.getContext()
            // The item width dimension is read in pixels and converted with Utils.pxToDp. That
            // value becomes the width passed to GlideManager, and
            // Utils.sixteenWidthNineHeightRatio derives the height from it.
            val size = Utils.pxToDp(context.resources.getDimension(R.dimen.morelikethis_item_width).toInt())

            GlideManager.loadImage(
                context, imageView, size, Utils.sixteenWidthNineHeightRatio(size),
                url, com.zaldedex.tabii.uicomponent.R.drawable.placeholder_card_two_three
            )
        }

        /**
         * Callers pass exactly one of the two bindings; the other stays null and its assignment is
         * skipped. A null badges list is written through as null.
         */
        fun setBadges(badges: List<Badge>?, tvBinding: ItemMorelikethisTvBinding? = null, mobileBinding: ItemMorelikethisMobileBinding? = null) {
            tvBinding?.badges?.badges = badges?.toDataBadgeList()
            mobileBinding?.badges?.badges = badges?.toDataBadgeList()
        }
    }
}
