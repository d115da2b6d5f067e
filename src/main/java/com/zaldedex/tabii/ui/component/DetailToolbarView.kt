/*
 * A detail-screen toolbar that inflates its layout into itself and forwards clicks on its back and
 * share buttons, through clickWithDebounce, to callbacks supplied by the caller. The constructor
 * needs a non-null AttributeSet.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.databinding.ViewDetailToolbarBinding

class DetailToolbarView(context: Context, attrs: AttributeSet)  : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated during construction and attached to this view.
     */
    var binding: ViewDetailToolbarBinding? = ViewDetailToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDetailToolbarBackButtonClickListener(onClickListener: () -> Unit) {
        binding?.toolbarDetailBack?.let {
            it.clickWithDebounce { onClickListener.invoke() }
        }
    }

    fun setDetailToolbarShareButtonClickListener(onClickListener: () -> Unit) {
        binding?.toolbarDetailShare?.let {
            it.clickWithDebounce { onClickListener.invoke() }
        }
    }
}
