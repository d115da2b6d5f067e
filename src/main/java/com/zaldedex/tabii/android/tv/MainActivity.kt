/*
 * Hosts the TV app's navigation and watches network connectivity while it is in the foreground.
 * attachBaseContext first reads the saved language and wraps the context. onCreate then sets up
 * ConnectionManager and inflates the nav host layout. Between onResume and onPause, the activity
 * acts as the ConnectionManager listener and runs an observer that shows an internet-check dialog
 * when the connection is lost.
 */
package com.zaldedex.tabii.android.tv

import android.content.Context
import android.os.Bundle
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.base.BaseFragmentActivity
import com.zaldedex.tabii.android.tv.databinding.ActivityMainBinding
import com.zaldedex.tabii.android.tv.utils.showInternetCheckDialog
import com.zaldedex.tabii.core.connection.ConnectionManager
import com.zaldedex.tabii.core.connection.ConnectionReceiverListener
import com.zaldedex.tabii.core.connection.NetworkConnectivityObserver
import com.zaldedex.tabii.core.utils.TRTContextWrapper
import com.zaldedex.tabii.data.datastore.preferencesDataStore
import com.zaldedex.tabii.data.utils.LocaleManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(BaseFragmentActivity::class)
class MainActivity : Hilt_MainActivity(), ConnectionReceiverListener {
    /**
     * Assigned in onCreate; the connectivity callback reads it to reach the nav host.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Assigned in attachBaseContext, so it is already set when onCreate runs.
     */
    lateinit var localeManager: LocaleManager

    /**
     * Lazy, so the observer is built on the first onResume, after onCreate has assigned binding.
     */
    private val networkConnectivityObserver by lazy {
        NetworkConnectivityObserver(context = this) { connected ->
            if (!connected) {
                val navController = binding.navHostFragment.findNavController()
                val currentFragment = navController.currentDestination
                // The player screen handles connectivity loss itself
                if (currentFragment?.id != R.id.playerFragment)
                    showInternetCheckDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionManager(context = this, lifecycleOwner = this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        ConnectionManager.connectivityReceiverListener = this
        // Paired with stopObserving in onPause, so connection loss is reported only while the
        // activity is resumed.
        networkConnectivityObserver.startObserving()
    }

    override fun onPause() {
        super.onPause()
        networkConnectivityObserver.stopObserving()
    }

    // Wraps the base context with the stored app language before the activity is created
    override fun attachBaseContext(context: Context) {
        // runBlocking holds the thread until the language is read, because the wrapped context
        // must reach super.attachBaseContext before this method returns.
        runBlocking {
            localeManager = LocaleManager(context, preferencesDataStore)
            val appLanguage = localeManager.getLanguage()
            super.attachBaseContext(TRTContextWrapper.wrap(context, appLanguage))
        }
    }


}
