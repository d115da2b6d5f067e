/*
 * Shows five maturity steps as a cumulative scale, where choosing a level checks that step and
 * every lower one and unchecks every higher one. Taps go through debounced handlers that set all
 * five checked states and then report the chosen MaturityLevel to the callback given at
 * construction. setMaturityLevel applies a level from code without calling that callback. The
 * binding is inflated first in init because the click wiring and the initial level reach the steps
 * only through it.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.databinding.ViewMaturityStepperBinding

/**
 * isKidsProfile is a Compose MutableState whose value is read on each setMaturityLevel call, so a
 * later change only shows once a level is set again.
 */
class MaturityStepperView constructor(context: Context,
                                      val isKidsProfile: MutableState<Boolean>,
                                      maturityLevel: MaturityLevel,
                                      maturityOnClick: (maturityLevel: MaturityLevel) -> Unit) :
    ConstraintLayout(context) {

    /**
     * Null only until init inflates it; every access is null-safe, so without a binding the
     * setters and clicks do nothing.
     */
    var binding: ViewMaturityStepperBinding? = null

    init {
        // With attachToParent true, the inflated layout becomes the child of this
        // ConstraintLayout.
        binding = ViewMaturityStepperBinding.inflate(LayoutInflater.from(context), this, true)
        initializeMaturitySelectionOnClicks(maturityOnClick)
        setMaturityLevel(maturityLevel)
    }

    /**
     * Each handler sets all five steps, not just the tapped one, so the scale stays cumulative
     * whatever was checked before. For example, tapping maturityThirteen checks generalAudience,
     * maturitySeven and maturityThirteen, unchecks maturitySixteen and maturityEighteen, and
     * reports MATURITY_THIRTEEN.
     */
    private fun initializeMaturitySelectionOnClicks(maturityOnClick: (maturityLevel: MaturityLevel) -> Unit) {
        binding?.let { binding ->
            binding.generalAudience.clickWithDebounce {
                binding.generalAudience.isChecked = true
                binding.maturitySeven.isChecked = false
                binding.maturityThirteen.isChecked = false
                binding.maturitySixteen.isChecked = false
                binding.maturityEighteen.isChecked = false
                // The callback runs after the checked states are set, so a listener reading the
                // steps sees the new level.
                maturityOnClick.invoke(MaturityLevel.GENERAL_AUDIENCE)
            }
            binding.maturitySeven.clickWithDebounce {
                binding.generalAudience.isChecked = true
                binding.maturitySeven.isChecked = true
                binding.maturityThirteen.isChecked = false
                binding.maturitySixteen.isChecked = false
                binding.maturityEighteen.isChecked = false
                maturityOnClick.invoke(MaturityLevel.MATURITY_SEVEN)
            }
            binding.maturityThirteen.clickWithDebounce {
                binding.generalAudience.isChecked = true
                binding.maturitySeven.isChecked = true
                binding.maturityThirteen.isChecked = true
                binding.maturitySixteen.isChecked = false
                binding.maturityEighteen.isChecked = false
                maturityOnClick.invoke(MaturityLevel.MATURITY_THIRTEEN)
            }
            binding.maturitySixteen.clickWithDebounce {
                binding.generalAudience.isChecked = true
                binding.maturitySeven.isChecked = true
                binding.maturityThirteen.isChecked = true
                binding.maturitySixteen.isChecked = true
                binding.maturityEighteen.isChecked = false
                maturityOnClick.invoke(MaturityLevel.MATURITY_SIXTEEN)
            }
            binding.maturityEighteen.clickWithDebounce {
                binding.generalAudience.isChecked = true
                binding.maturitySeven.isChecked = true
                binding.maturityThirteen.isChecked = true
                binding.maturitySixteen.isChecked = true
                binding.maturityEighteen.isChecked = true
                maturityOnClick.invoke(MaturityLevel.MATURITY_EIGHTEEN)
            }
        }
    }

    /**
     * Uses the same checked patterns as the taps but never calls the callback, so a stored level
     * can be shown without reporting a change.
     */
    fun setMaturityLevel(maturityLevel: MaturityLevel) {
        // A level matched by none of these branches reaches the empty else branch and leaves all
        // five steps as they were.
        when (maturityLevel) {
            MaturityLevel.GENERAL_AUDIENCE -> {
                binding?.generalAudience?.isChecked = true
                binding?.maturitySeven?.isChecked = false
                binding?.maturityThirteen?.isChecked = false
                binding?.maturitySixteen?.isChecked = false
                binding?.maturityEighteen?.isChecked = false
            }

            MaturityLevel.MATURITY_SEVEN -> {
                // Kids profiles leave the general audience step unchecked
                binding?.generalAudience?.isChecked = !isKidsProfile.value
                binding?.maturitySeven?.isChecked = true
                binding?.maturityThirteen?.isChecked = false
                binding?.maturitySixteen?.isChecked = false
                binding?.maturityEighteen?.isChecked = false
            }

            MaturityLevel.MATURITY_THIRTEEN -> {
                binding?.generalAudience?.isChecked = true
                binding?.maturitySeven?.isChecked = true
                binding?.maturityThirteen?.isChecked = true
                binding?.maturitySixteen?.isChecked = false
                binding?.maturityEighteen?.isChecked = false
            }

            MaturityLevel.MATURITY_SIXTEEN -> {
                binding?.generalAudience?.isChecked = true
                binding?.maturitySeven?.isChecked = true
                binding?.maturityThirteen?.isChecked = true
                binding?.maturitySixteen?.isChecked = true
                binding?.maturityEighteen?.isChecked = false
            }

            MaturityLevel.MATURITY_EIGHTEEN -> {
                binding?.generalAudience?.isChecked = true
                binding?.maturitySeven?.isChecked = true
                binding?.maturityThirteen?.isChecked = true
                binding?.maturitySixteen?.isChecked = true
                binding?.maturityEighteen?.isChecked = true
            }

            else -> {
            }
        }
    }

    /**
     * Changes only whether each step takes clicks; the checked states stay as they were.
     */
    fun updateClickable(clickState: Boolean) {
        binding?.generalAudience?.isClickable = clickState
        binding?.maturitySeven?.isClickable = clickState
        binding?.maturityThirteen?.isClickable = clickState
        binding?.maturitySixteen?.isClickable = clickState
        binding?.maturityEighteen?.isClickable = clickState
    }
}
