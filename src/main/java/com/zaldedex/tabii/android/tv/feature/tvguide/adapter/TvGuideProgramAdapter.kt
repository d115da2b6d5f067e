/*
 * Renders a fixed list of TvGuideEpisode items as program cards, each filled in by the inner
 * ProgramViewHolder, which reads the adapter's list and its current key listener. For every card,
 * bind compares the current time with the episode's start and end dates to sort it as upcoming, on
 * air or past. That state decides the play icon, the gradient, the live badge, the progress bar
 * and whether a click reaches onClick. Focus changes restyle the card, and D-pad up presses are
 * passed on to the listener given through setOnKeyUpListener.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemProgramBinding
import com.zaldedex.tabii.core.extention.calculateProgress
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.extention.isTimeFeature
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.invisible
import com.zaldedex.tabii.ui.utils.extension.show

class TvGuideProgramAdapter(private val list: List<TvGuideEpisode>, private val onClick: (TvGuideEpisode) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to a no-op, so D-pad up does nothing extra until a listener is set; the key handler
     * reads this field when the key arrives, so replacing it also applies to cards already bound.
     */
    private var onKeyUpListener: () -> Unit = {}

    fun setOnKeyUpListener(onKeyUpListener: () -> Unit) {
        this.onKeyUpListener = onKeyUpListener
    }

    override fun getItemCount(): Int = list.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProgramViewHolder).bind(position)
    }

    /**
     * Holders are pooled per view type, so returning the position means a holder is only ever
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ProgramViewHolder(val binding: ItemProgramBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Expects position to be a valid index into list; there is no bounds check here.
            val item = list[position]
            with(binding) {
                with(root) {
                    binding.programTime.text = item.formatTime()
                    binding.programName.text = item.title
                    // The type text is only written when the episode has a first category;
                    // otherwise the view keeps whatever text it already held.
                    item.categories?.firstOrNull()?.let {
                        binding.programType.text = it.title.orEmpty()
                    }

                    val isCurrentProgram =
                        isTimeBetween(getCurrentTimeIso(), item.startDate, item.endDate)

                    val isUpComing =
                        isTimeFeature(getCurrentTimeIso(), item.startDate)
                    // This branch sets no click listener, so a click on an upcoming card does not
                    // reach onClick from this bind.
                    if (isUpComing) {
                        icPlay.hide()
                        gradientView.visibility = View.VISIBLE
                    } else {
                        // A past episode is playable only when its channel is seekable, while the
                        // on-air episode is always playable; either way a click hands the episode
                        // to onClick.
                        if (item.channel?.seekable == true || isCurrentProgram) {
                            icPlay.show()
                            gradientView.visibility = View.GONE
                            root.setOnClickListener { onClick(item) }
                        } else {
                            icPlay.hide()
                        }

                    }

                    // On-air cards shift programTime by item_program_time_margin_start, and other
                    // cards reset the padding to zero.
                    if (isCurrentProgram) {
                        txtLive.show()
                        programTime.setPadding(
                            root.context.resources.getDimensionPixelSize(R.dimen.item_program_time_margin_start),
                            0,
                            0,
                            0
                        )
                        progressBar.show()
                        // calculateProgress gets the start, the end and now, and its result is
                        // used directly as the bar's progress.
                        progressBar.progress =
                            calculateProgress(item.startDate, item.endDate, getCurrentTimeIso())
                    } else {
                        txtLive.hide()
                        programTime.setPadding(0, 0, 0, 0)
                        progressBar.invisible()
                    }



                    // Forward D-pad up presses so the screen can move focus out of the guide
                    root.rootView.setOnKeyListener { _, keyCode, event ->
                        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            onKeyUpListener.invoke()
                        }
                        // Returning false leaves the event unconsumed, so normal key and focus
                        // handling still runs after the listener has been told.
                        false
                    }
                    // Both branches set both the bar drawable and the background, so a card that
                    // loses focus returns fully to its unfocused look.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_live_bar_focus
                            )
                            this.setBackgroundColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.item_program_bg_focus
                                )
                            )

                        } else {
                            binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_live_bar_unfocus
                            )
                            this.setBackgroundColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.item_program_bg_unfocus
                                )
                            )
                        }
                    }

                    // The image is requested at the tv_guide_item_height size; without a MAIN
                    // image the file name is empty and the placeholder resource is supplied.
                    GlideManager.loadImage(
                        binding.root.context, binding.programImage,
                        height = root.context.resources.getDimension(R.dimen.tv_guide_item_height).toInt(),
                        fileName = item.getImage(ImageTypes.MAIN.imageType)?.name.orEmpty(),
                        placeholderImage = R.drawable.placeholder_card_sixteen_nine
                    )
                }
            }
        }
    }
}
