/*
 * Lets a TV viewer change the profile's language by picking one of five language buttons. When the
 * view is created, the fragment asks the ViewModel for the profile details and marks the button
 * that matches the stored language. Pressing Enter or the D-pad centre on a different language
 * opens a confirm dialog. Confirming stores the code in pendingLanguageCode and sends an update
 * request. When the update succeeds, the fragment applies the new locale and restarts
 * MainActivity. Focus changes only swap backgrounds; the check mark shows the selected language.
 */
package com.zaldedex.tabii.android.tv.feature.settings.profilelanguage

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentProfileLanguageBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * This fragment shows the language display for profile.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ProfileLanguageFragment : Hilt_ProfileLanguageFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentProfileLanguageBinding
    private val viewModel: ProfileLanguageViewModel by viewModels()

    /**
     * The button that matches the language from the latest profile detail; the focus listener uses
     * it to decide whether to keep the check mark.
     */
    private var currentSelectedItemView: View? = null
    /**
     * A snapshot of viewModel.dataProfile taken once in onViewCreated; it sets the text direction
     * and supplies avatar, name and SK to the update request.
     */
    private lateinit var profile: DataProfile

    /**
     * Language code chosen in the confirm dialog, applied once its update request succeeds.
     */
    private var pendingLanguageCode: String? = null

    /**
     * The binding is inflated with attachToRoot false because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileLanguageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventScreenView()
        setListeners()
        // The detail fetch runs only when the profile has an SK; without one, no button is ever
        // marked as selected.
        viewModel.dataProfile.SK?.let { sk ->
            viewModel.getProfileDetail(sk)
        }
        profile = viewModel.dataProfile
        // Only the Arabic and Urdu profile languages switch all five labels to right-to-left;
        // every other code, including null, gives left-to-right.
        if (profile.language == LanguageType.ARABIC.languageCode || profile.language == LanguageType.URDU.languageCode) {
            binding.buttonTurkish.textDirection = View.TEXT_DIRECTION_RTL
            binding.buttonEnglish.textDirection = View.TEXT_DIRECTION_RTL
            binding.buttonSpain.textDirection = View.TEXT_DIRECTION_RTL
            binding.buttonArabic.textDirection = View.TEXT_DIRECTION_RTL
            binding.buttonUrdu.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            binding.buttonTurkish.textDirection = View.TEXT_DIRECTION_LTR
            binding.buttonEnglish.textDirection = View.TEXT_DIRECTION_LTR
            binding.buttonSpain.textDirection = View.TEXT_DIRECTION_LTR
            binding.buttonArabic.textDirection = View.TEXT_DIRECTION_LTR
            binding.buttonUrdu.textDirection = View.TEXT_DIRECTION_LTR
        }
        observeProfile()
        observeUpdateProfile()
    }

    private fun observeProfile() {
        viewModel.profileLiveData.observe(viewLifecycleOwner) { state ->
            if (!state.isLoading) {
                if (state.isSuccess) {
                    val language = state.data?.language
                    if (language != null) {
                        // For example, if the fetched language equals
                        // LanguageType.ENGLISH.languageCode, the English button gets the check
                        // mark; a code outside the five cases yields null and no button is marked.
                        currentSelectedItemView = when (language) {
                            LanguageType.ARABIC.languageCode -> binding.buttonArabic
                            LanguageType.ENGLISH.languageCode -> binding.buttonEnglish
                            LanguageType.SPANISH.languageCode -> binding.buttonSpain
                            LanguageType.TURKISH.languageCode -> binding.buttonTurkish
                            LanguageType.URDU.languageCode -> binding.buttonUrdu
                            else -> null
                        }
                        currentSelectedItemView?.let { setSelectedItemBackground(it as Button) }
                    }
                } else if (state.isError) {
                    // An unauthorized error logs out and then goes to the welcome screen; an
                    // invalid session goes to the device-management logout screen, but only while
                    // the view still exists.
                    state.apiError.handleError(
                        requireContext(),
                        unAuthorized = {
                            viewModel.logout(isFromError = true) {
                                NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                            }
                        },
                        invalidSession = {
                            view?.let {
                                it.findNavController().navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                            }
                        }
                    )
                }
            }
        }
    }

    private fun observeUpdateProfile() {
        // A successful update applies the chosen locale and restarts the activity. Failures are
        // handled below.
        viewModel.updateProfile.observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                // The pending code is cleared before the launch, so a later delivery of the same
                // success state does not apply the locale a second time.
                pendingLanguageCode?.let { languageCode ->
                    pendingLanguageCode = null
                    // This runs in the ViewModel's scope rather than the view's, so the locale
                    // change and restart are not cut short if the view is torn down first.
                    viewModel.viewModelScope.launch {
                        (activity as? MainActivity)?.localeManager?.setNewLocaleWithLanguageCode(languageCode)
                        navigateToMainActivity()
                    }
                }
            }
            // Update errors take the same logout and session paths as failures of the profile
            // fetch.
            if (state.isError) {
                state.apiError.handleError(
                    requireContext(),
                    unAuthorized = {
                        viewModel.logout(isFromError = true) {
                            NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                        }
                    },
                    invalidSession = {
                        view?.let {
                            it.findNavController().navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                        }
                    }
                )
            }
        }
    }

    /**
     * Each of the five buttons gets the same pair of listeners; their tags act as the language
     * code sent in the update.
     */
    private fun setListeners() {
        setOnFocusChangeListener(binding.buttonTurkish)
        setOnKeyListener(binding.buttonTurkish)

        setOnFocusChangeListener(binding.buttonEnglish)
        setOnKeyListener(binding.buttonEnglish)

        setOnFocusChangeListener(binding.buttonSpain)
        setOnKeyListener(binding.buttonSpain)

        setOnFocusChangeListener(binding.buttonArabic)
        setOnKeyListener(binding.buttonArabic)

        setOnFocusChangeListener(binding.buttonUrdu)
        setOnKeyListener(binding.buttonUrdu)
    }

    private fun setOnFocusChangeListener(view: Button) {
        view.isFocusable = true
        // Gaining focus shows the neutral outline. Losing focus clears the background, and also
        // removes the check mark unless this button is currentSelectedItemView.
        view.setOnFocusChangeListener { focusedView, hasFocus ->
            val button = focusedView as Button
            if (hasFocus) {
                setFocusedItemBackground(button)
            } else {
                if (currentSelectedItemView != button) {
                    button.setBackgroundColor(Color.TRANSPARENT)
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    button.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    private fun setFocusedItemBackground(view: Button) {
        view.background = ResourcesCompat.getDrawable(resources, R.drawable.tv_outlined_button_bg_neutral, null)
    }

    /**
     * The check mark is set as the start drawable, so it sits on the leading side in both text
     * directions. The text colour is also set to the primary colour.
     */
    private fun setSelectedItemBackground(view: Button) {
        val checkMarkDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_done_green, null)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(checkMarkDrawable, null, null, null)
        view.compoundDrawablePadding = resources.getDimension(R.dimen.language_button_padding_start).toInt()
        view.setTextColor(resources.getColor(R.color.primary_color))
    }

    private fun setOnKeyListener(view: Button) {
        // Only key-down events are handled, so each press acts once.
        view.setOnKeyListener { keyView, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // D-pad right reapplies the focused outline to the button that received the
                    // key.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        setFocusedItemBackground(keyView as Button)
                    }
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        // Pressing the button for the language the profile already has opens no
                        // dialog; a different tag opens the confirm dialog with that tag as the
                        // language code.
                        if (viewModel.dataProfile.language != keyView.tag) {
                            showAlertDialog(keyView.tag.toString())
                        }
                    }
                }
            }
            // Returning false lets the framework keep handling the key, so D-pad focus movement
            // still works.
            false
        }
    }

    private fun showAlertDialog(languageCode: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.notifications_alert_title))
        builder.setMessage(getString(R.string.notifications_alert_message))
        // The dialog cannot be cancelled, so the viewer has to choose yes or no.
        builder.setCancelable(false)

        // This relies on profile.SK being non-null, the same field that gates the detail fetch in
        // onViewCreated.
        builder.setPositiveButton(getString(R.string.notifications_alert_yes)) { _, _ ->
            pendingLanguageCode = languageCode
            // The request keeps the profile's avatar and name and changes only the language.
            viewModel.updateProfile(
                sk = profile.SK!!,
                UpdateProfileRequestDataModel(
                    profile.avatar,
                    languageCode,
                    profile.name,
                )
            )

            // The locale change and the restart of MainActivity run in observeUpdateProfile once
            // the update request has succeeded.
        }

        // Choosing no only closes the dialog; pendingLanguageCode stays as it was and no request
        // is sent.
        builder.setNegativeButton(getString(R.string.notifications_alert_no)) { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    private fun navigateToMainActivity() {
        // changeProfileType is set before the activity is started, so the value is already in the
        // ViewModel when MainActivity is launched with clear-top.
        viewModel.changeProfileType = ChangeProfileType.CHANGE_LANGUAGE
        activity?.let { NavigationManager.goActivityAndClearTop(it, MainActivity::class.java) }
    }

    /**
     * Resets a button to its unselected look: transparent background, no check mark and white
     * text.
     */
    private fun removePreviousSelection(currentSelectedItemView: View) {
        val button = currentSelectedItemView as Button
        button.setBackgroundColor(Color.TRANSPARENT)
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        button.setTextColor(resources.getColor(R.color.white))
    }
}
