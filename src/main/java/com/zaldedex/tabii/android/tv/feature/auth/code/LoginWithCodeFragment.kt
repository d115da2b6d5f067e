/*
 * Runs a device activation screen on the TV. On creation it asks the view model to generate a code
 * pair. The user code is shown as text and as a QR image, and the device code starts a login
 * check. A successful check logs the login and starts an account sync, whose result decides where
 * the user is sent next. onPause calls cancelAll, onResume starts the check again, and the email
 * button goes to login or registration depending on the isLogin argument.
 */
package com.zaldedex.tabii.android.tv.feature.auth.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentLoginWithCodeBinding
import com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.core.utils.QrCodeUtils
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.data.remote.response.me.MeState
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class LoginWithCodeFragment : Hilt_LoginWithCodeFragment() {
    /**
     * Assigned in onCreateView; every later use happens after that, in onViewCreated, in the click
     * listener or in observers tied to the view lifecycle.
     */
    private lateinit var binding: FragmentLoginWithCodeBinding
    /**
     * Scoped to this fragment, so the generated code and LiveData values outlive a recreated view.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so a code is generated once per fragment
        // instance, not again each time the view is rebuilt.
        loginViewModel.deviceGenerate(DeviceIdRequest(DeviceUtils.getDeviceUuid(context)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginWithCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen's name through the view model every time the view is created.
        loginViewModel.eventScreenView(ScreenName.LoginWithCode.value)
        // Each observer is bound to viewLifecycleOwner and is removed with the view; on
        // re-registration LiveData redelivers its last value, so an existing code is shown again.
        setLoginCode()
        observeGetMeInfo()
        checkLogin()
        // True only when the argument is exactly Boolean true; missing arguments or a missing key
        // give the register label.
        val isLogin = arguments?.get(getString(R.string.isLogin)) == true
        if (isLogin) {
            binding.btnLoginWithEmail.buttonText = resources.getString(R.string.login_with_email)
        } else {
            binding.btnLoginWithEmail.buttonText = resources.getString(R.string.register_with_email)
        }

        val textPre = context?.getString(R.string.login_qr_pre_url).toString()

        val textMiddle = context?.getString(R.string.login_qr_website_url).toString()

        val textAfter = context?.getString(R.string.login_qr_end_url).toString()
        // Joins the three pieces into one styled line, with the website text in the middle.
        binding.itvWebsiteDesc.setMultipleTextSpannable(textPre, textMiddle, textAfter)

        // Gives the email button initial focus so remote navigation starts there.
        binding.btnLoginWithEmail.requestButtonFocus()
        binding.btnLoginWithEmail.setCustomTrtButtonClickListener {
            // Re-reads the same argument when clicked, with the same true-only rule as the label.
            if (arguments?.get(getString(R.string.isLogin)) == true) {
                val action =
                    LoginWithCodeFragmentDirections.actionLoginWithCodeFragmentToLoginWithEmailFragment()
                view.findNavController().navigate(action)
            } else {
                val action =
                    LoginWithCodeFragmentDirections.actionLoginWithCodeFragmentToRegisterWithEmailFragment()
                view.findNavController().navigate(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the login check that onPause cancelled, using the device code and the generated
        // data already held by the view model.
        loginViewModel.deviceCheckLogin(
            DeviceCheckRequest(
                DeviceUtils.getDeviceUuid(context),
                loginViewModel.deviceGenerateStateLiveData.value?.data?.deviceCode
            ),
            loginViewModel.deviceGenerateStateLiveData.value?.data
        )
        // Restarts the account sync only when the view model flag says it should run.
        if (loginViewModel.getShouldStartGetMe().value) {
            loginViewModel.repeatSyncMeInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's running work while the screen is not visible; onResume starts the
        // check again.
        loginViewModel.cancelAll()
    }

    private fun setLoginCode() {
        // The base path is read when a code arrives. With code ABC123, the QR text is
        // "<base>/activate?c=ABC123".
        loginViewModel.deviceGenerateStateLiveData.observe(viewLifecycleOwner) { viewState ->
            val launcherBaseUrl = loginViewModel.baseWebPath.value
            // States without data change nothing on screen, and each part of the data is handled
            // only if present.
            viewState.data?.let { data ->
                data.userCode?.let { code ->
                    binding.activationCode.text = code
                    binding.itvCode.setSpannableText(
                        context?.getString(
                            R.string.login_qr_insert_code
                        ), code
                    )
                    // The QR bitmap is square-sized from the qr_code_size dimension, converted to
                    // pixels.
                    binding.qrCode.setImageBitmap(
                        QrCodeUtils.generateQrCodeBitmap(
                            "$launcherBaseUrl/activate?c=$code",
                            resources.getDimensionPixelSize(R.dimen.qr_code_size)
                        )
                    )
                }

                // Starts the check as soon as a device code arrives, passing the full generated
                // data, the same call onResume makes.
                data.deviceCode?.let { code ->
                    loginViewModel.deviceCheckLogin(
                        DeviceCheckRequest(
                            DeviceUtils.getDeviceUuid(context),
                            code
                        ), data
                    )
                }
            }
        }
    }

    private fun checkLogin() {
        loginViewModel.deviceCheckLoginStateLiveData.observe(viewLifecycleOwner) { state ->

            if (state.isSuccess) {
                // Only success states react: the login is recorded with its correlation id, then
                // the sync whose result meState delivers.
                loginViewModel.eventLogin(state.correlationId)
                loginViewModel.repeatSyncMeInfo()
            }
        }
    }

    private fun observeGetMeInfo() {
        loginViewModel.meState.observe(viewLifecycleOwner) {
            // Errors without an apiError are ignored; otherwise handleError runs, with one
            // callback for an unauthorized response and one for an invalid session.
            if (it.isError) {
                it.apiError?.let { apiError ->
                    apiError.handleError(
                        requireActivity(),
                        unAuthorized = {
                            loginViewModel.logout(true) {
                                // Runs inside logout's completion callback, so the welcome screen
                                // opens only after logout finishes.
                                NavigationManager.navigateGlobalWelcomeFragment(
                                    view?.findNavController()
                                )
                            }
                        },
                        invalidSession = {
                            view?.findNavController()?.navigate(
                                MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                            )
                        })

                }
            } else if (it.isSuccess) {
                it.data?.let { response ->
                    when (response.state) {
                        // A subscribed user goes straight to profile selection; any state not
                        // matched here causes no navigation.
                        MeState.SUBSCRIBED.stateType -> {
                            NavigationManager.navigateWithAction(
                                findNavController(),
                                LoginWithCodeFragmentDirections.actionLoginWithCodeFragmentToSelectProfileFragment()
                            )
                        }

                        MeState.NOTSUBSCRIBED.stateType -> {
                            // Corporate users go to the corporate lobby regardless of the discover
                            // flag.
                            if (response.isCorporate()) {
                                NavigationManager.navigateWithAction(
                                    findNavController(),
                                    MainFragmentDirections.actionGlobalCorporateUserLobbyFragment()
                                )
                            } else {
                                // Example: not subscribed, not corporate, discover true leads to
                                // profile selection; discover false or unset leads to the payment
                                // lobby.
                                if (loginViewModel.discover.value == true) {
                                    NavigationManager.navigateWithAction(
                                        findNavController(),
                                        LoginWithCodeFragmentDirections.actionLoginWithCodeFragmentToSelectProfileFragment()
                                    )
                                } else {
                                    NavigationManager.navigateWithAction(
                                        findNavController(),
                                        LoginWithCodeFragmentDirections.actionLoginWithCodeFragmentToPaymentLobbyFragment()
                                    )
                                }
                            }
                        }

                        MeState.EMAILNOTVERIFIED.stateType -> {
                            // The account email is passed along as the activation screen's
                            // argument.
                            NavigationManager.navigateWithAction(
                                findNavController(),
                                LoginWithCodeFragmentDirections.actionLoginWithCodeFragmentToActivateYourAccountFragment(
                                    response.email
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
