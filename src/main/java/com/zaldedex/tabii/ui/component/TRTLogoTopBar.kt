/*
 * Inflates the logo top bar layout into itself and keeps the binding. Its only constructor takes
 * attributes, so it is built with attributes, as from XML.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.uicomponent.databinding.ViewLogoTopBarBinding

class TRTLogoTopBar : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        binding = ViewLogoTopBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var binding: ViewLogoTopBarBinding? = null
}
