/*
 * Shows a sponsor page row as a list: a header first, built from the row's logo, title, text and
 * description, then one card for each entry of the row's contents. The view type equals the
 * position, so onCreateViewHolder and onBindViewHolder pick the header holder only at position 0
 * and a card holder everywhere else. Card holders read contents at position minus one. Cards
 * report focus and clicks through the two constructor callbacks, and the card whose position
 * equals focusPosition asks for focus when it is bound.
 */
package com.zaldedex.tabii.android.tv.feature.sponsor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.SponsorHeaderBinding
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerSponsorBinding

class SponsorAdapter(
  private val focusPosition: Int,
  private val pageRowItem: PageRowItem,
  private val onCardClick: (content: Content) -> Unit,
  private val onCardFocus: (position: Int) -> Unit
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  // One extra item for the sponsor header at position 0
  override fun getItemCount(): Int {
    // When contents is null the count is 1, so only the header shows; with 4 contents there are 5
    // items.
    return (pageRowItem.contents?.size ?: 0) + 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Type 0 occurs only at position 0, so exactly one header holder is ever created, and each
    // other position gets its own card holder type.
    return if (viewType == 0) {
      val binding = SponsorHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      SponsorViewHolder(binding)
    } else {
      val binding =
        ItemContainerSponsorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ContentViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder.itemViewType) {
      0 -> {
        holder as SponsorViewHolder
        holder.bind(pageRowItem)
      }
      else -> {
        holder as ContentViewHolder
        // Passes the adapter position rather than a content index; bind subtracts one.
        holder.bind(position)
      }
    }

  }

  // The view type is the position itself, so only the header has type 0
  override fun getItemViewType(position: Int): Int {
    return position
  }

  inner class SponsorViewHolder(val binding: SponsorHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PageRowItem) {
      // Uses the row's LOGO_SVG image; when it is absent the icon view is hidden instead of left
      // blank.
      val sponsorIconUrl = item.getImage(ImageTypes.LOGO_SVG.imageType)?.name
      if (sponsorIconUrl != null) {
        GlideManager.loadImageWithoutPlaceHolder(
          binding.root.context,
          binding.sponsor,
          sponsorIconUrl,
          Utils.pxToDp(binding.root.resources.getDimension(R.dimen.sponsor_header_icon_size).toInt())
        )
      } else {
        binding.sponsor.hide()
      }

      val title = item.title
      if (title != null) {
        binding.title.text = title
      } else {
        binding.title.hide()
      }

      val text = item.metaData?.text
      if (text != null) {
        binding.text.text = text
      } else {
        binding.text.hide()
      }

      // A non-empty long description from metaData wins; a null or empty one falls back to the
      // row's own description.
      val desc = if (item.metaData?.longDescription.isNullOrEmpty()) {
        item.description
      } else {
        item.metaData?.longDescription
      }
      binding.description.text = desc
      // When neither source has a description, the view is hidden.
      if (desc != null) {
        binding.description.text = desc
      } else {
        binding.description.hide()
      }
    }
  }

  inner class ContentViewHolder(val binding: ItemContainerSponsorBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      // Position 1 maps to contents index 0. The !! holds because getItemCount yields only the
      // header position when contents is null.
      val content = pageRowItem.contents!![position - 1]
      binding.showItem.let {
        it.setImageRatio(it.context.resources.getString(R.string.ratio_vertical))
        it.showVerticalImageUrl =
          content.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
        it.setLayoutWidth(it.context.dpToPx(R.dimen.item_sponsor_vertical_width))
        val badges = content.badges
        if (badges != null) {
          it.setBadges(badges)
        }
      }

      binding.root.let { root ->
        root.setPadding(
          root.context.resources.getDimensionPixelSize(R.dimen.sponsor_padding),
          root.context.resources.getDimensionPixelSize(R.dimen.sponsor_padding),
          root.context.resources.getDimensionPixelSize(R.dimen.sponsor_padding),
          root.context.resources.getDimensionPixelSize(R.dimen.sponsor_padding)
        )

        // A focused card grows to 110% over 100 ms and reports its adapter position; losing focus
        // shrinks it back to 100%.
        root.setOnFocusChangeListener { view, hasFocus ->
          if (hasFocus) {
            view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).start()
            onCardFocus.invoke(position)
          } else {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
          }
        }

        root.setOnClickListener { onCardClick.invoke(content) }
        // focusPosition is an adapter position, so 1 means the first card; every rebind of that
        // position pulls focus back to it.
        if (position == focusPosition) {
          binding.root.requestFocus()
        }
      }
    }
  }
}
