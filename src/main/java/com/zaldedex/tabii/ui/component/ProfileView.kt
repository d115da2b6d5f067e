/*
 * Shows a profile entry with a name, an avatar card and an edit control, filled from
 * ViewProfileBinding and optional XML attributes. Avatars load through GlideManager at a size
 * cached in ViewOptions. The first view to lay out measures its avatar and stores the size and a
 * flag, and later assignments reuse that size without waiting. After construction, setListener
 * wires debounced clicks and the focus and key handling that shows or hides the edit control.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.core.constants.ViewOptions
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewProfileBinding

class ProfileView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var binding: ViewProfileBinding? = null

    /**
     * The getter calls toString on nullable text, so with no binding it returns the string "null"
     * instead of throwing.
     */
    var name: String
        get() = binding?.profileNameText?.text.toString()
        set(value) {
            binding?.profileNameText?.text = value
        }

    var avatarImage: String = ""
        set(value) {
            // ViewOptions is shared, so once any ProfileView has measured, every later one loads
            // at that same width and height, even if its own avatar view is sized differently.
            if (ViewOptions.flagAvatar) {
                GlideManager.loadImage(
                    context,
                    binding?.avatarImageView!!,
                    ViewOptions.avatarWidth,
                    ViewOptions.avatarHeight,
                    value,
                    R.drawable.placeholder_avatar
                )
            } else {
                binding?.avatarImageView?.let { view ->
                    // Measure the avatar once laid out, then load it at that size
                    val vto = view.viewTreeObserver
                    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The size is written before the load so GlideManager gets the
                            // measured values. A view measured at 0 by 0 caches and reuses zeros.
                            ViewOptions.avatarWidth = view.measuredWidth
                            ViewOptions.avatarHeight = view.measuredHeight
                            GlideManager.loadImage(
                                context, binding?.avatarImageView!!,
                                ViewOptions.avatarWidth,
                                ViewOptions.avatarHeight,
                                value,
                                R.drawable.placeholder_avatar
                            )
                            ViewOptions.flagAvatar = true
                            // The observer captured earlier may no longer be alive. In that case
                            // the listener is removed from the view's current observer, so it does
                            // not fire on every later layout pass.
                            if (vto.isAlive) {
                                vto.removeOnGlobalLayoutListener(this)
                            } else {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                            }
                        }
                    })
                }
            }
            field = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewProfileBinding.inflate(inflater, this, true)

        // Missing attributes become empty strings through orEmpty. The recycle call must come
        // after both reads, because the TypedArray cannot be used once it is recycled.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProfileView)
        binding?.apply {
            name = attributes.getString(R.styleable.ProfileView_profileName).orEmpty()
            avatarImage = attributes.getString(R.styleable.ProfileView_avatarImageView).orEmpty()
        }
        attributes.recycle()
    }



    fun setListener(
        isFirstItem: Boolean = false,
        isLastItem: Boolean = false,
        avatarClickListener: () -> Unit,
        editClickListener: () -> Unit
    ) {
        // Each call hides the edit control first. It then reappears only when the avatar card
        // gains focus or gets D-pad down.
        binding?.edit?.hide()
        binding?.avatarImageLayout?.clickWithDebounce {
            avatarClickListener.invoke()
        }
        binding?.edit?.clickWithDebounce {
            editClickListener.invoke()
        }

        binding?.avatarImageLayout?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.avatarImageLayout?.setCardBackgroundColor(resources.getColor(R.color.stroke_color, null))
                binding?.edit?.show()
            } else {
                // Losing focus clears the highlight but leaves the edit control visible. Only the
                // edge-key cases below hide it.
                binding?.avatarImageLayout?.setCardBackgroundColor(resources.getColor(R.color.transparent, null))
            }
        }

        binding?.avatarImageLayout?.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        binding?.edit?.show()
                    }
                }
                // The flags pick which edge key hides the edit control: right for the first item,
                // left for the last.
                if (isFirstItem && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    binding?.edit?.hide()
                }
                if (isLastItem && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    binding?.edit?.hide()
                }
            }
            // Returning false leaves focus movement to the platform.
            false
        }

        binding?.edit?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding?.edit?.background = resources.getDrawable(R.drawable.ic_edit_focus)
            } else {
                binding?.edit?.background = resources.getDrawable(R.drawable.ic_edit_unfocus)
            }
        }
    }

}
