/*
 * Provides a fragment property delegate whose value lives only as long as the current view
 * lifecycle. An observer on viewLifecycleOwnerLiveData moves the delegate from the old view owner
 * to each new one, and ON_DESTROY clears the stored value. Assign it after the view exists.
 */
package com.zaldedex.tabii.core.extention

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, LifecycleObserver {
        private var binding: T? = null
        private var viewLifecycleOwner: LifecycleOwner? = null

        init {
            // Re-attach to each new view lifecycle so the value is cleared when the view is destroyed
            this@viewLifecycle.viewLifecycleOwnerLiveData.observe(this@viewLifecycle, { owner ->
                viewLifecycleOwner?.lifecycle?.removeObserver(this)
                owner.lifecycle.addObserver(this)
                viewLifecycleOwner = owner
            })
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            binding = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Throws NullPointerException if read before assignment or after ON_DESTROY has
            // cleared the value.
            return binding!!
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
        }
    }
