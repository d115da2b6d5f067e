/*
 * Builds an email-registration screen from view binding, sets the email field for address entry
 * with a done action, shows an info toast when next is pressed, and can check an entered email,
 * flagging errors on the field.
 */
package com.zaldedex.tabii.android.tv.feature.auth.register

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentRegisterWithEmailBinding
import com.zaldedex.tabii.core.utils.InputChecker
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RegisterWithEmailFragment : Hilt_RegisterWithEmailFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, so it must not be touched before the view
     * exists.
     */
    private lateinit var binding: FragmentRegisterWithEmailBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterWithEmailBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            email.imeOption = EditorInfo.IME_ACTION_DONE
            email.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            next.setCustomTrtButtonClickListener {
                // The qualified this targets the fragment, because inside with(binding) a plain
                // this is the binding.
                this@RegisterWithEmailFragment.TRTCustomToast(
                    resources.getString(R.string.register_with_email),
                    type = ToastTypes.INFO,
                )
            }
        }
    }

    /**
     * Returns true only for non-empty input that InputChecker accepts; emptiness is checked first,
     * so null input gets the empty-field error.
     */
    private fun isVerifyEmail(email: String?): Boolean =
        when {
            email.isNullOrEmpty() -> {
                binding.email.setError(getString(R.string.email_empty_error))
                false
            }

            InputChecker.isInvalidEmail(email) -> {
                binding.email.setError(getString(R.string.email_invalid_error))
                false
            }

            else -> {
                true
            }
        }
}
