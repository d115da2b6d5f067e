/*
 * Shows a bottom sheet whose title, description, buttons and icon all come from a Bundle keyed by
 * DialogParameterType enum names. newInstance stores the bundle as the fragment's arguments and
 * attaches a DialogListener and a navigate callback. onCreateView inflates the binding;
 * onViewCreated then fills the views through initView and wires clicks in listener. Continue,
 * white-button and cancel events go to the DialogListener, while the dismiss, give-up and navigate
 * controls close the sheet themselves.
 */
package com.zaldedex.tabii.android.mobile.feature.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.databinding.BottomSheetDialogLayoutBinding
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.core.extention.viewLifecycle
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show
import androidx.core.content.res.ResourcesCompat

class TRTBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; initView and listener read it, so they can only run after
     * inflation.
     */
    var binding by viewLifecycle<BottomSheetDialogLayoutBinding>()
    /**
     * When null, continue and white-button clicks and cancellation have no effect beyond the sheet
     * itself.
     */
    var mListenerDialog : DialogListener? = null
    /**
     * Defaults to a no-op and runs only from the navigate button, after the sheet is dismissed.
     */
    var navigateListener : () -> Unit = {}

    /**
     * Each text key shows its view with that text when present and hides the view when absent.
     */
    private fun initView(bundle: Bundle) {
        val title = bundle.getString(DialogParameterType.DefaultDialog.TITLE.name)
        val description = bundle.getString(DialogParameterType.DefaultDialog.DESCRIPTION.name)
        val continueButton = bundle.getString(DialogParameterType.DefaultDialog.CONTINUE_TEXT.name)
        val whiteButton = bundle.getString(DialogParameterType.DefaultDialog.WHITE_BUTTON_TEXT.name)
        val dismissButton = bundle.getString(DialogParameterType.DefaultDialog.DISMISS_BUTTON_TEXT.name)
        val emailSendedDescription = bundle.getString(DialogParameterType.EmailSentDialog.EMAIL.name)
        val beforeEmailSendedDescription = bundle.getString(DialogParameterType.EmailSentDialog.BEFORE_EMAIL.name)
        val afterEmailSendedDescription = bundle.getString(DialogParameterType.EmailSentDialog.AFTER_EMAIL.name)

        if (title != null){
            binding.tvBottomSheetTitle.text = title
        } else {
            binding.tvBottomSheetTitle.hide()
        }
        if (continueButton != null){
            binding.btnContinue.text = continueButton
        } else {
            binding.btnContinue.hide()
        }
        // The e-mail form wins over the plain DESCRIPTION key. Missing before or after parts
        // become empty strings, so the e-mail alone is still shown.
        if (emailSendedDescription != null){
            val spannable: Spannable = SpannableString(beforeEmailSendedDescription.orEmpty() + emailSendedDescription + afterEmailSendedDescription.orEmpty())
            // Highlight the e-mail address within the description
            if (beforeEmailSendedDescription != null){
                spannable.setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.primary_color, null)),
                    beforeEmailSendedDescription.length,
                    (beforeEmailSendedDescription + emailSendedDescription).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvBottomSheetDescription.setText(spannable, TextView.BufferType.SPANNABLE)
        }else if(description!= null){
            binding.tvBottomSheetDescription.text = description
        } else{
            binding.tvBottomSheetDescription.hide()
        }
        if (dismissButton != null){
            binding.btnDismiss.buttonText = dismissButton
        } else{
            binding.btnDismiss.hide()
        }

        if (whiteButton != null){
            binding.btnWhite.setButtonText(whiteButton)
        } else {
            binding.btnWhite.hide()
        }

        // The bundle must hold an AlertTypes value under ALERT_TYPE, because the unchecked cast
        // throws for a missing or differently typed value. FAIL and INFO share the error icon.
        when(bundle.get(DialogParameterType.DefaultDialog.ALERT_TYPE.name) as AlertTypes){
            AlertTypes.SUCCESS -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_succes)
            AlertTypes.FAIL -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_error)
            AlertTypes.INFO -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_error)
            AlertTypes.WARNING -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_warning)
            AlertTypes.MAIL -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_mail)
            // Only this type reveals the give-up text, its underline and the navigate button.
            AlertTypes.AGE_RESTRICTION -> {
                binding.imgBottomSheet.setImageResource(R.drawable.alert_message_warning)
                binding.tvGiveUp.show()
                binding.btnNavigate.show()
                binding.giveUpUnderline.show()
            }
            else -> {}
        }
    }

    /**
     * Attaches the click handlers. The white button always reports the fixed label "Share",
     * whatever text it displays.
     */
    private fun listener(){
        binding.btnWhite.clickWithDebounce {
            mListenerDialog?.whiteButtonClickListenerDialog("Share")
        }
        binding.btnDismiss.setCustomTrtButtonClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvGiveUp.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnContinue.clickWithDebounce {
            mListenerDialog?.continueButtonClickListenerDialog()
        }
        // The sheet is dismissed before the callback runs, so the callback cannot rely on the
        // dialog still being shown.
        binding.btnNavigate.setOnClickListener {
            dismissAllowingStateLoss()
            navigateListener()
        }
    }

    /**
     * Called when the user cancels the sheet, for example with back or an outside tap. It is not
     * called when one of the buttons dismisses it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mListenerDialog?.onCancelled()
    }

    companion object {
        /**
         * The bundle is used directly as the arguments. The listener and the callback are set as
         * fields, not stored in the bundle.
         */
        fun newInstance(listener: DialogListener? = null, bundle: Bundle, navigateClick :() -> Unit = {}): TRTBottomSheetDialogFragment {
            val fragment = TRTBottomSheetDialogFragment()
            fragment.arguments = bundle
            fragment.mListenerDialog = listener
            fragment.navigateListener = navigateClick
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the views keep their layout defaults, but the click handlers are still
        // attached.
        arguments?.let { initView(it) }
        listener()
    }

}
