/*
 * Binds day strings to tabs in a TV guide day picker, showing each as a localized label styled by
 * focus and selection. All holders share one selected position, which starts at defaultPosition.
 * bind draws the selected look and requests focus for the selected tab, focus changes restyle a
 * tab, and a click reports the old and new positions before moving the selection.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemDayBinding
import com.zaldedex.tabii.core.extention.getDay
import java.util.Locale

class TvGuideDayAdapter(
    private val defaultPosition: Int = 0,
    private val locale: Locale,
    private val list: List<String>,
    private val onClick: (String, Int, Int) -> Unit,
    private val onFocus: (Int) -> Unit,
) : RecyclerView.Adapter<TvGuideDayAdapter.TvGuideViewHolder>() {
    /**
     * Changes only on click, with no notify call, so tabs that are already bound keep their
     * styling until their focus changes or they are rebound.
     */
    private var selectedPosition = defaultPosition
    /**
     * Using the position as the view type gives every row its own type, so RecyclerView never
     * reuses one position's holder for another position.
     */
    override fun getItemViewType(position: Int) = position
    override fun getItemCount() = list.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvGuideViewHolder {
        val binding = ItemDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TvGuideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TvGuideViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class TvGuideViewHolder(val binding: ItemDayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = list[position]

            // getDay gets the localized yesterday, today and tomorrow words and the locale; a null
            // result leaves the tab text empty.
            binding.dayText.text = getDay(
                item,
                binding.root.context.getString(R.string.yesterday),
                binding.root.context.getString(R.string.today),
                binding.root.context.getString(R.string.tomorrow),
                locale
            ) ?: ""

            binding.tab.setOnClickListener {
                // The callback sees the previous selection and the tapped position. For example,
                // with selection 2 and a click on 4, it gets (item, 2, 4), and then
                // selectedPosition becomes 4.
                onClick.invoke(item, selectedPosition, position)
                selectedPosition = position
            }

            // A focused tab always gets the focused look, whether or not it is the selected one.
            binding.tab.setOnFocusChangeListener { _, focus ->
                if (focus) {
                    onFocus.invoke(position)
                    binding.tab.setBackgroundResource(R.drawable.tab_day_focused)
                    binding.dayText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.neutral_20
                        )
                    )

                    binding.dayText.typeface =
                        ResourcesCompat.getFont(binding.root.context, R.font.poppins_semibold)
                } else if (position == selectedPosition) {
                    // On losing focus, the tab is checked against the current selectedPosition, so
                    // after a click only the newly selected tab falls back to the today look.
                    binding.tab.setBackgroundResource(R.drawable.tab_day_today)
                    binding.dayText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.neutral_99
                        )
                    )

                    binding.dayText.typeface =
                        ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular)
                } else {
                    binding.tab.setBackgroundResource(0)
                    binding.dayText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.neutral_99
                        )
                    )

                    binding.dayText.typeface =
                        ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular)
                }

            }
            // Matches the unfocused branches of the focus listener, so a freshly bound tab looks
            // the same as one that has just lost focus.
            if (position == selectedPosition) {
                binding.tab.setBackgroundResource(R.drawable.tab_day_today)
                binding.dayText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.neutral_99
                    )
                )

                binding.dayText.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular)
            } else {
                binding.tab.setBackgroundResource(0)
                binding.dayText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.neutral_99
                    )
                )

                binding.dayText.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular)
            }

            // When this holder is the selected one, it takes focus, which fires the focus listener
            // and the onFocus callback.
            if (bindingAdapterPosition == selectedPosition) binding.tab.requestFocus()
        }
    }
}
