/*
 * Application entry point. Hilt injects a RemoteManager and a SessionInfo, then onCreate starts
 * Sync, initializes Firebase, configures Glide with the injected RemoteManager, publishes this
 * object in a static field and marks the session as started.
 */
package com.zaldedex.tabii.android.tv

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.zaldedex.tabii.core.network.sync.Sync
import com.zaldedex.tabii.data.local.model.SessionInfo
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.data.utils.RemoteManager

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp
class InternationalTVApp : Hilt_InternationalTVApp() {

    @Inject
    lateinit var remoteManager : RemoteManager

    @Inject
    lateinit var sessionInfo: SessionInfo


    override fun onCreate() {
        // Must run first, because the Hilt base class injects the lateinit fields here; reading
        // them earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        initSync()
        FirebaseApp.initializeApp(this)
        GlideManager.setup(remoteManager)
        instance = this
        sessionInfo.isSessionStart = true
    }

    private fun initSync() {
        Sync.init(this)
    }

    private fun initFirebase() {
        val options = FirebaseOptions.Builder()
            .setProjectId("YOUR_PROJECT_ID")
            .setApplicationId("YOUR_APPLICATION_ID")
            .setApiKey("YOUR_API_KEY")
            .build()

        Firebase.initialize(this, options, "Tabii TV")
    }

    companion object {
        /**
         * Null until onCreate runs.
         */
        var instance: InternationalTVApp? = null
    }
}
