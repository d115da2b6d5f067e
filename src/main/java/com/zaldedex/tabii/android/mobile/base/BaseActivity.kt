/*
 * Base activity that sets the app locale and keeps a single loading dialog and an error flag for
 * subclasses. In onCreate, a LocaleManager built over the preferences data store applies the saved
 * locale before any subclass code runs. showLoading and hideLoading share one dialog field, which
 * is created on first use and reused afterwards. Touches with more than one pointer are never
 * dispatched.
 */
package com.zaldedex.tabii.android.mobile.base

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.data.datastore.preferencesDataStore
import com.zaldedex.tabii.data.utils.LocaleManager
import com.zaldedex.tabii.ui.component.ProgressView
import kotlinx.coroutines.runBlocking
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before super.onCreate has run throws.
     */
    lateinit var localeManager: LocaleManager

    private var dialog: Dialog? = null

    private var isErrorShowing: Boolean = false

    /**
     * Read from resources on first access and cached, so it must not be touched before the
     * activity has resources.
     */
    val isTablet: Boolean by lazy {
        resources.getBoolean(R.bool.isTablet)
    }

    // Only single-pointer touches are dispatched; multi-touch events are dropped.
    override fun dispatchTouchEvent(ev: MotionEvent?) = when {
        // A null event also falls to the else branch and returns false.
        ev?.pointerCount == 1 -> super.dispatchTouchEvent(ev)
        else -> false
    }

    open fun hideLoading() {
        dialog?.dismiss()
    }

    open fun isErrorShowing() = isErrorShowing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeManager = LocaleManager(this, preferencesDataStore)
        // Blocks the main thread until the locale is applied, so subclasses calling super.onCreate
        // first see the new locale.
        runBlocking { localeManager.setLocale() }
        // A WebView is built and destroyed at once, and no reference to it is kept.
        WebView(this).destroy()
        Timber.d("onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy()")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, and the item is still passed to super afterwards.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause()")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume()")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop()")
    }

    open fun setErrorVisibility(isShowing: Boolean) {
        this.isErrorShowing = isShowing
    }

    open fun showLoading() {
        // If a dialog already exists it is shown only when hidden; otherwise a ProgressView is
        // created, stored and shown.
        dialog?.let {
            if (it.isShowing.not()) it.show()
        } ?: ProgressView(this).also {
            dialog = it
            it?.show()
        }
    }
}
