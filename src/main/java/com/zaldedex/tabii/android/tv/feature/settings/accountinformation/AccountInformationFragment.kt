package com.zaldedex.tabii.android.tv.feature.settings.accountinformation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentAccountInformationBinding
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel.AccountInfoViewModel
import com.zaldedex.tabii.android.tv.feature.settings.logout.LogoutDialogFragment
import com.zaldedex.tabii.core.extention.formatToBirthdate
import com.zaldedex.tabii.ui.data.GenderType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AccountInformationFragment : Hilt_AccountInformationFragment() {

    /**
     * Assigned in onCreateView, so it may only be read between that call and the view's
     * destruction; any earlier access throws.
     */
    private lateinit var binding: FragmentAccountInformationBinding
    private val viewModel by viewModels<AccountInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAccountInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, so recreating the view reuses the
        // state already loaded. The observer registered later in onViewCreated still receives the
        // latest value.
        viewModel.getAccountInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventScreenView()
        setListeners()
        setAccountInformation()
    }

    private fun setAccountInformation(){
        // Bound to viewLifecycleOwner, so the observer is removed with the view. A null state or
        // null data skips the update and leaves the fields as they were.
        viewModel.accountInfoStateLiveData.observe(viewLifecycleOwner){
            it?.data?.let { meInfo ->
                binding.let {
                    it.textViewEmailText.text = meInfo.email
                    // Compares the raw gender value with each enum abbreviation. If none matches,
                    // the gender text stays unset; if several match, the last match in enum order
                    // wins.
                    for (gender in GenderType.values()) {
                        if (meInfo.gender.contentEquals(gender.abbreviation)) {
                            it.textViewGenderText.text = getString(gender.titleId)
                        }
                    }
                    it.textViewBirthdateText.text = meInfo.birthdate.formatToBirthdate()
                }
            }
        }
    }

    private fun setListeners() {
        // The button is nullable in the binding, so when this layout has no logout button, no
        // listeners are attached.
        binding.buttonLogout?.let {
            setOnFocusChangeListener(it)
            setOnKeyListener(it)
        }
    }

    private fun setOnFocusChangeListener(view: Button) {
        view.isFocusable = true
        // Swaps between two styles: gaining focus applies the focused style, and losing focus
        // restores the outline background, border tint, text colour and the regular logout icon.
        view.setOnFocusChangeListener { changedView, focused ->
            val button = changedView as Button
            when (focused) {
                true -> {
                    setFocusedItemBackground(button)
                }
                else -> {
                    view.background =
                        resources.getDrawable(R.drawable.button_outline_border)
                    view.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(R.color.logout_text_border)
                    )
                    view.setTextColor(
                        resources.getColor(R.color.logout_text_border)
                    )

                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_logout, null),
                        null, null, null
                    )
                }
            }
        }
    }

    /**
     * Shared by focus gain and the right-key handler, so both produce the same focused look: the
     * black logout icon, a white tint and the focused white background.
     */
    private fun setFocusedItemBackground(view: Button) {
        view.setTextColor(
            resources.getColor(R.color.neutral_20)
        )

        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_logout_black, null),
            null, null, null
        )
        view.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(R.color.white)
        )
        view.background = resources.getDrawable(R.drawable.button_focused_white)
    }

    private fun setOnKeyListener(view: Button) {
        // Reacts only to ACTION_DOWN, so each key press is handled once and its key-up is ignored.
        view.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // Centre or Enter opens the logout dialog through the activity's fragment
                    // manager, so the dialog belongs to the activity rather than to this fragment.
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        val logoutDialogFragment = LogoutDialogFragment()
                        logoutDialogFragment.show(
                            requireActivity().supportFragmentManager, "TAG"
                        )
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Re-applies the focused style when Right is pressed while the button
                        // holds focus.
                        setFocusedItemBackground(view as Button)
                    }
                }
            }
            // Returning false leaves every key unconsumed, so default handling such as focus
            // movement still runs after these actions.
            false
        }
    }
}
