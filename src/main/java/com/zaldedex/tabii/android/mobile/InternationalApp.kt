/*
 * Application class whose onCreate lets the generated base inject dependencies first, then starts
 * sync, then Firebase, and finally Glide setup, which reads the injected remote manager.
 */
package com.zaldedex.tabii.android.mobile

import com.google.firebase.FirebaseApp
import com.zaldedex.tabii.android.mobile.base.BaseApp
import com.zaldedex.tabii.core.network.sync.Sync
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.data.utils.RemoteManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * BaseApp names the class that the generated Hilt_InternationalApp extends, so it must match that
 * base's real superclass.
 */
@HiltAndroidApp(BaseApp::class)
class InternationalApp : Hilt_InternationalApp() {

    @Inject
    lateinit var remoteManager: RemoteManager

    override fun onCreate() {
        // Hilt injects remoteManager here, so it must run before remoteManager is read.
        super.onCreate()
        Sync.init(this)
        FirebaseApp.initializeApp(this)
        GlideManager.setup(remoteManager)
    }
}
