/*
 * Runs an email-and-password sign-in screen on TV. It checks the two fields, sends a login request
 * through LoginViewModel and, once the login succeeds, starts an account sync whose result picks
 * the next screen. Observers registered in onViewCreated handle the login, login-page and
 * account-state results. onResume registers the title and background image observers again and
 * restarts the sync when the view model's flag asks for it; onPause cancels the view model's job,
 * so the two calls work as a pair. When the first login-page item is a carousel, its images are
 * passed to the view model, and the view model's title and image values are animated onto the
 * screen.
 */
package com.zaldedex.tabii.android.tv.feature.auth.email

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentLoginWithEmailBinding
import com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.welcome.types.WelcomeItemTypes
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.setPlaceHolder
import com.zaldedex.tabii.ui.utils.extension.showAnimationWithEnd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LoginWithEmailFragment : Hilt_LoginWithEmailFragment() {
    /**
     * Set in onCreateView, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginWithEmailBinding
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes for as
     * long as the fragment does.
     */
    private val loginViewModel: LoginViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginWithEmailBinding.inflate(inflater, container, false)
        // Asks the email field for focus right after inflation, so the remote starts on the first
        // input.
        binding.email.textFieldRequestFocus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, which includes coming back to this fragment from the back
        // stack.
        loginViewModel.eventScreenView(ScreenName.LoginWithEmail.value)
        // NEXT on the email keyboard moves on toward the password field, and DONE on the password
        // keyboard closes input.
        binding.email.imeOption = EditorInfo.IME_ACTION_NEXT
        binding.password.imeOption = EditorInfo.IME_ACTION_DONE
        binding.email.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // The password variation is OR-ed with TYPE_CLASS_TEXT because an input variation only
        // applies inside a class.
        binding.password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        // Registered before any click can fire a login, so the first result is never missed.
        observeData()

        // The password is checked only after the email passes, so at most one field shows an error
        // per press. Validation reads the raw text, while the request sends the trimmed email and
        // the untrimmed password.
        binding.next.setCustomTrtButtonClickListener {
            if (isVerifyEmail(binding.email.getText())) {
                if (isVerifyPassword(binding.password.getText())) {
                    loginViewModel.login(
                        LoginRequestDataModel(
                            binding.email.getText().trim().toString(),
                            binding.password.getText()
                        )
                    )
                }
            }
        }

        // The whole toggle row flips the checkbox, which in turn fires the checked-change listener
        // set below.
        binding.lyToggle.setOnClickListener {
            binding.togglePass.isChecked = !binding.togglePass.isChecked
        }
        // Swaps the background on focus, because a TV remote has no pointer and the user needs to
        // see which row is focused.
        binding.lyToggle.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.lyToggle.setBackgroundResource(R.drawable.edittext_bg_selected)
            } else {
                binding.lyToggle.setBackgroundResource(R.drawable.edittext_bg)
            }
        }

        // The field starts hidden. Every check change then toggles visibility whatever the new
        // checked value is, so the checkbox and the field stay matched only while both start in
        // step.
        binding.password.hidePassword()
        binding.togglePass.setOnCheckedChangeListener { _, _ ->
            binding.password.showHidePasswordText()
        }
    }


    override fun onResume() {
        super.onResume()
        // Called on every resume, which is why setLoginItems removes its observers before it adds
        // new ones.
        setLoginItems()
        // Restarts the account sync that onPause cancelled, but only when the view model's flag
        // says a sync should be running.
        if (loginViewModel.getShouldStartGetMe().value) {
            loginViewModel.repeatSyncMeInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's running job while the screen is not in the foreground.
        loginViewModel.cancelJob()
    }

    private fun observeData() {
        // On success, the correlation id is logged and the account sync starts; its result arrives
        // in the meState observer below.
        loginViewModel.login.observe(viewLifecycleOwner) { loginResponse ->
            if (loginResponse.isSuccess) {
                loginViewModel.eventLogin(loginResponse.correlationId)
                loginViewModel.repeatSyncMeInfo()
            } else if (loginResponse.isError) {
                loginResponse.apiError.handleError(requireContext())
            }
        }

        // On failure, the background falls back to its placeholder before the error is reported.
        loginViewModel.loginPage.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Failure -> {
                    binding.loginBgImage.setPlaceHolder()
                    response.apiError.handleError(requireContext())
                }

                is NetworkResult.Success -> {
                    // Only the first page item is looked at. If it is missing, is not a carousel,
                    // or has null items, nothing happens.
                    response.data?.data?.firstOrNull()?.let {
                        if (it.pageItemType == WelcomeItemTypes.CAROUSEL.itemType) {
                            it.items?.let { imageList ->
                                lifecycleScope.launch {
                                    loginViewModel.prepareImages(
                                        requireContext(),
                                        imageList
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
        // NOTSUBSCRIBED goes to the corporate lobby for corporate users, to profile selection when
        // discover is true, and to the payment lobby otherwise. SUBSCRIBED goes to profile
        // selection, and EMAILNOTVERIFIED goes to email verification. Any other state is ignored.
        loginViewModel.meState.observe(viewLifecycleOwner) { meResponse ->
            if (meResponse.isSuccess) {
                meResponse.data?.let { me ->
                    when (me.state) {
                        MeState.NOTSUBSCRIBED.stateType -> {
                            if (me.isCorporate()) {
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    MainFragmentDirections.actionGlobalCorporateUserLobbyFragment()
                                )

                            } else if (loginViewModel.discover.value == true) {
                                // Reached only when discover holds exactly true; a false or null
                                // value falls through to the payment lobby.
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToSelectProfileFragment(

                                    )
                                )
                            } else {
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToPaymentLobbyFragment(

                                    )
                                )
                            }
                        }

                        MeState.SUBSCRIBED.stateType -> {
                            NavigationManager.navigateWithAction(
                                findNavController(),
                                LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToSelectProfileFragment(

                                )
                            )
                        }

                        MeState.EMAILNOTVERIFIED.stateType -> {
                            NavigationManager.navigateWithAction(
                                findNavController(),
                                LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToEmailVerifyFragment(

                                )
                            )
                        }
                    }
                }
            } else if (meResponse.isError) {
                // unAuthorized ends the session and then returns to the welcome screen.
                // invalidSession opens the device logout screen instead.
                meResponse.apiError?.handleError(requireActivity(), unAuthorized = {
                    loginViewModel.logout(true) {
                        // Uses view?. because the logout callback can run after the view is gone,
                        // in which case the null controller is passed on.
                        NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                    }
                }, invalidSession = {
                    view?.findNavController()
                        ?.navigate(MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment())
                })
            }
        }
    }

    /**
     * Gives false and sets the field error in two cases: for null or "" it shows the empty
     * message, and for text that InputChecker rejects it shows the invalid message.
     */
    private fun isVerifyEmail(email: String?): Boolean {
        return if (email.isNullOrEmpty()) {
            binding.email.setError(getString(R.string.email_empty_error))
            false
        } else if (InputChecker.isInvalidEmail(email)) {
            binding.email.setError(getString(R.string.email_invalid_error))
            false
        } else {
            true
        }
    }

    /**
     * Works like isVerifyEmail, but uses the login password rule from InputChecker.
     */
    private fun isVerifyPassword(password: String?): Boolean {
        return if (password.isNullOrEmpty()) {
            binding.password.setError(getString(R.string.password_empty_error))
            false
        } else if (InputChecker.isInvalidPasswordLogin(password)) {
            binding.password.setError(getString(R.string.password_empty_error))
            false
        } else {
            true
        }
    }

    private fun setLoginItems() {
        // The view lifecycle owner lasts across pause and resume, so without these removals each
        // resume would add another observer of the same kind.
        loginViewModel.loginTitle.removeObservers(viewLifecycleOwner)
        loginViewModel.loginImage.removeObservers(viewLifecycleOwner)
        loginViewModel.loginTitle.observe(viewLifecycleOwner) { title ->
            val textView = binding.textViewWelcome
            // The title only animates when it actually changes, and the new text is written in the
            // animation's end callback.
            if (textView.text != title) {
                textView.showAnimationWithEnd(0f, 2000) {
                    textView.text = title
                }
            }
        }
        loginViewModel.loginImage.observe(viewLifecycleOwner) { imageUrl ->
            val backgroundImageView = binding.loginBgImage

            // The tag holds the last requested URL and is set before the animation starts. Repeats
            // of the same URL, including those that arrive during the two-second animation, are
            // therefore skipped.
            if (binding.loginBgImage.tag != imageUrl) {
                binding.loginBgImage.tag = imageUrl
                backgroundImageView.showAnimationWithEnd(0.3f, 2000) {
                    // If the fragment has lost its activity by the time the animation ends, the
                    // image load is skipped.
                    activity?.let { act ->
                        GlideManager.loadImageWithTransition(
                            act,
                            binding.loginBgImage,
                            DrawableTransitionOptions.withCrossFade(2000),
                            Utils.pxToDp(
                                act.resources.getDimension(R.dimen.tv_welcome_image_width).toInt()
                            ),
                            Utils.pxToDp(
                                act.resources.getDimension(R.dimen.tv_welcome_image_height).toInt()
                            ),
                            imageUrl,
                            R.drawable.placeholder_card_sixteen_nine
                        )
                    }
                }
            }
        }
    }

}
