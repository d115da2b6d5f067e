/*
 * Shows an editing screen for one profile's name, avatar and language, and saves the edits through
 * ProfileManagementViewModel. onCreate asks the view model to load the profile named in the
 * arguments and listens for the avatar picked on the next screen. The load observer fills the
 * views from viewModel.newProfile, and the language buttons and the name field write the user's
 * edits back into that same object. The update button either saves at once or, for a language
 * change from the menu, first asks the user to confirm. A successful save either restarts
 * MainActivity after a confirmed language change, or returns a refresh flag to the previous screen
 * and goes back.
 */
package com.zaldedex.tabii.android.tv.feature.profileManagement

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentProfileManagementBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ProfileManagementFragment : Hilt_ProfileManagementFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before the view exists throws.
     */
    private lateinit var binding: FragmentProfileManagementBinding
    /**
     * The language button that currently shows the check icon, set by setData and by the key
     * listener; null when the profile's language matches none of the five codes.
     */
    private var currentSelectedItemView: View? = null
    /**
     * Only decides whether a language change needs the confirmation dialog.
     */
    private var isFromMenu: Boolean = false
    /**
     * Set only by the dialog's positive button; it turns a successful save into an activity
     * restart instead of a back navigation.
     */
    private var isLanguageChanged: Boolean = false
    internal val viewModel: ProfileManagementViewModel by viewModels()
    /**
     * Empty means no avatar came back, and newProfile keeps its avatar.
     */
    private var avatarId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give false.
        isFromMenu = arguments?.getBoolean(getString(R.string.isFromMenu)) ?: false
        // The loaded profile is handled by the profileLiveData observer registered in
        // observeProfile.
        viewModel.getProfileDetail(arguments?.getString(getString(R.string.profile_sk)).toString())

        // Registered in onCreate so a result sent while this fragment is in the back stack is
        // still received; the key and bundle name must match what the sender uses.
        setFragmentResultListener("requestKey") { _, bundle ->
            avatarId = bundle.getString("avatarId") ?: ""
            if (avatarId.isNotEmpty()){
                viewModel.newProfile?.avatar = avatarId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentProfileManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        /**
         * Observers
         */
        observeProfile()

        // Runs on the main dispatcher because it changes views; if the activity is not a
        // MainActivity, localeManager is null, both checks fail and the buttons stay
        // left-to-right.
        CoroutineScope(Dispatchers.Main).launch {
            val localeManager = (activity as? MainActivity)?.localeManager
            // Right-to-left languages flip the language buttons' text direction
            val textDirection = if (localeManager?.getLanguage() == LanguageType.ARABIC.languageCode ||
                localeManager?.getLanguage() == LanguageType.URDU.languageCode
            ) {
                View.TEXT_DIRECTION_RTL
            } else {
                View.TEXT_DIRECTION_LTR
            }

            // All five language buttons get the same direction.
            binding.buttonTurkish.textDirection = textDirection
            binding.buttonEnglish.textDirection = textDirection
            binding.buttonSpain.textDirection = textDirection
            binding.buttonArabic.textDirection = textDirection
            binding.buttonUrdu.textDirection = textDirection
        }
    }

    /**
     * The code is the language already stored in newProfile and is handed to the locale manager as
     * is, null included.
     */
    private fun showAlertDialog(languageCode: String?) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.notifications_alert_title))
        builder.setMessage(getString(R.string.notifications_alert_message))
        // Not cancelable, so the user must pick yes or no.
        builder.setCancelable(false)

        // The flag is set before updateProfile so the update observer restarts the activity on
        // success; the locale change runs in its own coroutine and updateProfile does not wait for
        // it.
        builder.setPositiveButton(getString(R.string.notifications_alert_yes)) { _, _ ->
            isLanguageChanged = true
            viewModel.viewModelScope.launch {
                (activity as? MainActivity)?.localeManager?.setNewLocaleWithLanguageCode(languageCode)
            }
            viewModel.updateProfile()
        }

        // Choosing no saves nothing and leaves the edited language only in newProfile.
        builder.setNegativeButton(getString((R.string.notifications_alert_no))) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Records the change type in the view model before NavigationManager starts MainActivity and
     * clears the activities above it.
     */
    private fun navigateToMainActivity() {
        viewModel.setChangeProfileType(ChangeProfileType.CHANGE_LANGUAGE)
        activity?.let {
            NavigationManager.goActivityAndClearTop(it, MainActivity::class.java)
        }
    }

    private fun observeProfile() {

        // On success the UI is filled from viewModel.newProfile, not from the emitted value.
        viewModel.profileLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                setData()
            } else if (it.isError){
                // An unauthorized error logs out and then opens the welcome screen; an invalid
                // session opens the device-management logout screen.
                it.apiError.handleError(
                    context = requireContext(),
                    unAuthorized = {
                        viewModel.logout(true) {
                            NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                        }
                    },
                    invalidSession = {
                        view?.findNavController()?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                    }
                )
            }
        }

        viewModel.updateProfile.observe(viewLifecycleOwner) {
            if (it.isError){
                it.apiError.handleError(
                    context = requireContext(),
                    unAuthorized = {
                        viewModel.logout(true) {
                            NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                        }
                    },
                    invalidSession = {
                        view?.findNavController()?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                    }
                )
            }
            // Success and error are checked separately, so a value flagged as neither does
            // nothing.
            if (it.isSuccess) {
                if (isLanguageChanged) {
                    navigateToMainActivity()
                } else {
                    // The flag goes back under PROFILE_MANAGEMENT_REQUEST_KEY, and then the back
                    // press leaves this screen.
                    val isRefresh = viewModel.isRefresh
                    setFragmentResult(Constants.PROFILE_MANAGEMENT_REQUEST_KEY, bundleOf(
                        Constants.IS_REFRESH_DATA_KEY to isRefresh))
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Does nothing when newProfile is null.
     */
    private fun setData(){
        viewModel.newProfile?.let { profile->
            profile.language?.let { language ->
                currentSelectedItemView = when(language){
                    LanguageType.ARABIC.languageCode -> binding.buttonArabic
                    LanguageType.ENGLISH.languageCode -> binding.buttonEnglish
                    LanguageType.SPANISH.languageCode -> binding.buttonSpain
                    LanguageType.TURKISH.languageCode -> binding.buttonTurkish
                    LanguageType.URDU.languageCode -> binding.buttonUrdu
                    else -> null
                }

                currentSelectedItemView?.let {
                    // The cast holds because all five candidates are Buttons.
                    setSelectedItemBackground(it as Button)
                }
            }

            // The avatar value is passed as the image file name, at the width given by the
            // profile_avatar_image_size dimension.
            profile.avatar?.let { avatarUrl ->
                GlideManager.loadImage(
                    context = requireContext(),
                    view = binding.avatarImageView,
                    width = context?.resources?.getDimensionPixelSize(R.dimen.profile_avatar_image_size),
                    fileName = avatarUrl,
                    placeholderImage = R.drawable.placeholder_avatar
                )
            }

            binding.usernameEdittext.setEditText(profile.name.orEmpty())

        }
    }

    /**
     * Each of the five language buttons gets the same focus and key handling.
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

        binding.avatarImageLayout.apply {

            clickWithDebounce {
                navigateToAvatarFragment()
            }

            // Resource 0 removes the focus background.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setBackgroundResource(R.drawable.item_profile_focus)
                } else {
                    setBackgroundResource(0)
                }
            }

            // The avatar layout takes the initial focus.
            requestFocus()
        }

        binding.update.setCustomTrtButtonClickListener {
            val dataProfile = viewModel.dataProfile
            // The dialog is shown only when the screen came from the menu, the SK values of
            // dataProfile and newProfile match, and their languages differ; otherwise the profile
            // is saved at once.
            if (isFromMenu && dataProfile.SK == viewModel.newProfile?.SK && dataProfile.language != viewModel.newProfile?.language){
                showAlertDialog(viewModel.newProfile?.language)
            } else {
                viewModel.updateProfile()
            }
        }

        binding.usernameEdittext.setOnEditorActionListener { editText ->
            hideKeyboard(requireContext(), editText)
        }

        binding.usernameEdittext.setOnKeyListener(binding.avatarImageLayout)
        // The name is copied on every text change, so a save always sends the current text.
        binding.usernameEdittext.textChanged = {
            viewModel.newProfile?.name = binding.usernameEdittext.getText()
        }
    }

    /**
     * When a button gains focus it gets the outlined background; when it loses focus, an
     * unselected button loses both background and icon, while the selected one keeps its check
     * icon.
     */
    private fun setOnFocusChangeListener(view: Button) {
        view.apply {
            isFocusable = true
            setOnFocusChangeListener { view, hasFocus ->
                val button = view as Button
                if (hasFocus) {
                    setFocusedItemBackground(button)
                } else if (currentSelectedItemView != button) {
                    button.setBackgroundColor(Color.TRANSPARENT)
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    button.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    private fun setFocusedItemBackground(view: Button) {
        view.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.tv_outlined_button_bg_neutral,
                null
            )
    }


    private fun setSelectedItemBackground(view: Button) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_done_green, null),
            null,
            null,
            null
        )

        view.compoundDrawablePadding =
            resources.getDimension(R.dimen.language_button_padding_start).toInt()

        view.setTextColor(resources.getColor(R.color.primary_color))
    }

    /**
     * On key-down of center or enter, the previous selection's icon and background are cleared and
     * its text is set to neutral_99, then this button is marked. Returning false leaves the event
     * unconsumed.
     */
    private fun setOnKeyListener(view: Button) {
        view.apply {
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                        currentSelectedItemView?.let {
                            (it as? Button)?.apply {
                                setBackgroundColor(Color.TRANSPARENT)
                                setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                setTextColor(resources.getColor(R.color.neutral_99))
                            }
                        }
                        setSelectedItemBackground(view)
                        currentSelectedItemView = view
                        // The button's tag must hold its language code, because that text is what
                        // gets saved.
                        viewModel.newProfile?.language = v.tag.toString()
                    }
                }
                false
            }
        }
    }

    /**
     * Navigates only while this fragment is the current destination, so a second trigger after
     * navigation has started does nothing.
     */
    private fun navigateToAvatarFragment(){

        val navController = view?.findNavController()
        val currentDestination = navController?.currentDestination

        if (navController != null && currentDestination?.id == R.id.profileManagementFragment) {
            val action =
                ProfileManagementFragmentDirections.actionProfileManagementFragmentToAvatarFragment()
            view?.findNavController()?.navigate(action)
        }

    }

}
