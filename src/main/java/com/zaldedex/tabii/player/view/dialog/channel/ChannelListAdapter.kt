/*
 * Feeds a list of Playable channels into a RecyclerView, and picks TV or mobile item layouts from
 * config.isDeviceTV when holders are created. Each holder's bind loads the channel logo through
 * setImageUrl and sets the title as the logo's content description. It sends a click on the card
 * to the selectItem callback and copies the channel's badges into new Badge and Image models for
 * the badge view. The logo size comes from shared ViewOptions fields: the first logo laid out
 * while ViewOptions.flagChannel is false records its measured size there, and later loads reuse
 * it.
 */
package com.zaldedex.tabii.player.view.dialog.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.core.constants.ViewOptions
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.player.databinding.ItemChannelListMobileBinding
import com.zaldedex.tabii.player.databinding.ItemChannelListTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.ui.utils.extension.cardFocusChangeListener
import com.zaldedex.tabii.uicomponent.R
import net.zaldedex.trtplayer.playerImpl.Playable

/**
 * The list is read by index and never changed here, and selectItem receives the Playable whose
 * card was clicked; closing any surrounding UI is left to the caller.
 */
class ChannelListAdapter(private val config: Config, private val list: List<Playable>, private val selectItem: (Playable) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The holder type depends only on the device, so every row in one adapter uses the same
        // layout and viewType is ignored.
        return if(config.isDeviceTV) {
            val binding = ItemChannelListTvBinding.inflate(inflater,parent,false)
            TvChannelListViewHolder(binding)
        } else {
            val binding = ItemChannelListMobileBinding.inflate(inflater,parent,false)
            MobileChannelListViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Exactly one of these checks matches, since onCreateViewHolder returns only these two
        // holder types.
        if(holder is TvChannelListViewHolder) holder.bind(list[position])
        if(holder is MobileChannelListViewHolder) holder.bind(list[position])
    }

    inner class TvChannelListViewHolder(val binding: ItemChannelListTvBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Playable) {
            setImageUrl(binding.channelLogo, channel.imageUrl)
            binding.channelView.setOnClickListener {
                selectItem.invoke(channel)
            }
            binding.channelLogo.contentDescription = channel.title
            // Only the TV card gets this focus change listener; the mobile holder sets none.
            binding.channelView.onFocusChangeListener = binding.channelView.cardFocusChangeListener()

            // Rebuilt on each bind: a null badges list yields an empty list, which still replaces
            // any badges left from the channel previously bound to this recycled holder.
            val badgeModelList = java.util.ArrayList<com.zaldedex.tabii.data.remote.response.badge.Badge>()
            channel.badges?.let {
                for(badge in it) {
                    val imageModelList = java.util.ArrayList<com.zaldedex.tabii.data.remote.response.image.Image>()
                    // A null images list gives the badge an empty image list, and a null entry
                    // inside it still adds an Image whose fields are all null because of the safe
                    // calls.
                    badge.images?.let { images ->
                        for(img in images) {
                            imageModelList.add(com.zaldedex.tabii.data.remote.response.image.Image( img?.contentType,img?.imageType,img?.name,img?.title,img?.description,img?.subDescription))
                        }
                    }
                    val badgeModel = com.zaldedex.tabii.data.remote.response.badge.Badge(badge.bannerLocation, badge.id, badge.showLocation, badge.title, badge.type)
                    badgeModel.images = imageModelList
                    badgeModelList.add(badgeModel)
                }
            }
            binding.badges.badges = badgeModelList
        }
    }

    inner class MobileChannelListViewHolder(val binding: ItemChannelListMobileBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Playable) {
            setImageUrl(binding.channelLogo, channel.imageUrl)
            binding.channelView.setOnClickListener {
                selectItem.invoke(channel)
            }
            binding.channelLogo.contentDescription = channel.title

            // Same conversion as the TV holder: null badges give an empty list, null badge images
            // give an empty image list, and a null image entry gives an Image with all-null
            // fields.
            val badgeModelList = java.util.ArrayList<com.zaldedex.tabii.data.remote.response.badge.Badge>()
            channel.badges?.let {
                for(badge in it) {
                    val imageModelList = java.util.ArrayList<com.zaldedex.tabii.data.remote.response.image.Image>()
                    badge.images?.let { images ->
                        for(img in images) {
                            imageModelList.add(com.zaldedex.tabii.data.remote.response.image.Image( img?.contentType,img?.imageType,img?.name,img?.title,img?.description,img?.subDescription))
                        }
                    }
                    val badgeModel = com.zaldedex.tabii.data.remote.response.badge.Badge(badge.bannerLocation, badge.id, badge.showLocation, badge.title, badge.type)
                    badgeModel.images = imageModelList
                    badgeModelList.add(badgeModel)
                }
            }
            binding.badges.badges = badgeModelList
        }
    }

    /**
     * A null URL returns without loading, after the view is set to the placeholder.
     */
    private fun setImageUrl(view: AppCompatImageView, cxUrl: String?) {
        if(cxUrl == null) {
            view.setImageResource(R.drawable.placeholder_card_two_three)
            return
        }
        // Once flagChannel is set, the cached size is used at once and no layout pass is waited
        // for.
        if (ViewOptions.flagChannel) {
            GlideManager.loadImage(view.context,view, ViewOptions.channelWidth,ViewOptions.channelHeight, cxUrl, R.drawable.placeholder_card_two_three)
        } else {
            // Measure the logo once after layout and cache its size for later loads
            val viewTree = view.viewTreeObserver
            // Until flagChannel becomes true, every logo bound registers its own listener, so
            // several views may each measure and write the shared size before the first one sets
            // the flag.
            viewTree.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    ViewOptions.channelWidth = view.measuredWidth
                    ViewOptions.channelHeight = view.measuredHeight
                    GlideManager.loadImage(view.context,view, ViewOptions.channelWidth,ViewOptions.channelHeight, cxUrl,
                        R.drawable.placeholder_card_two_three
                    )
                    ViewOptions.flagChannel = true
                    // The observer captured at registration may no longer be alive if the view
                    // moved to another window, and removing from a dead observer throws
                    // IllegalStateException, so the view's current observer is used instead.
                    if (viewTree.isAlive) {
                        viewTree.removeOnGlobalLayoutListener(this)
                    } else {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }
}
