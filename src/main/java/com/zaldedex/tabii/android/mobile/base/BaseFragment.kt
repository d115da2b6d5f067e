/*
 * Base fragment that logs lifecycle calls, routes navigation through NavigationManager and shows a
 * loading dialog. The navigate methods set isNavigated, and onDestroyView reads that flag. If the
 * view is destroyed without a navigate call, a back-press callback is registered on the activity.
 * showLoading and hideLoading share one dialog field.
 */
package com.zaldedex.tabii.android.mobile.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.core.extention.popBackStackAllInstances
import com.zaldedex.tabii.ui.component.ProgressView
import timber.log.Timber

abstract class BaseFragment : Fragment() {

    /**
     * The simple class name of the concrete subclass, prefixed to each log line.
     */
    private val TAG = this.javaClass.simpleName

    protected abstract val binding: ViewBinding

    private val layout: View by lazy { binding.root }

    private var dialog: Dialog? = null

    /**
     * Set to true by both navigate methods before navigating, which stops onDestroyView from
     * adding the back-press callback.
     */
    var isNavigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("$TAG - onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("$TAG - onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view goes away without a navigation, back press pops every instance of the current destination.
        if (isNavigated.not()) {
            val backPressDispatcher = requireActivity().onBackPressedDispatcher
            // The callback is bound to this fragment's lifecycle, so the dispatcher drops it when
            // the fragment is destroyed.
            backPressDispatcher.addCallback(this) {
                findNavController().run {
                    // If the current entry or its destination is null, the fallback pops only the
                    // top entry.
                    currentBackStackEntry?.destination?.id?.let {
                        findNavController().popBackStackAllInstances(it, true)
                    } ?: run { popBackStack() }
                }
            }
        }
    }

    protected open fun hideLoading() {
        dialog?.dismiss()
    }

    fun navigate(resId: Int) {
        isNavigated = true
        // The flag is set before navigating because the navigation can destroy this view, and
        // onDestroyView then reads it.
        NavigationManager.navigateWithId(findNavController(), resId)
    }

    fun navigateWithAction(action: NavDirections) {
        isNavigated = true
        NavigationManager.navigateWithAction(findNavController(), action)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("$TAG - onPause()")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$TAG - onResume()")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("$TAG - onStop()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("$TAG - onViewCreated()")
    }

    protected open fun showLoading(context: Context? = null) {
        // Each call dismisses any dialog still shown and replaces the field with a new one.
        // hideLoading dismisses only the most recent one.
        dialog?.dismiss()
        dialog = ProgressView(requireContext()).also {
            it?.show()
        }
    }
}
