package com.zaldedex.tabii.testing

import backendstandin.BackendStandIn

/** Starts the backend stand-in on 127.0.0.1 on a free port and points the apps at it with the setting backend.url. */
object TestBackend {
    const val EMAIL = "test@example.com"
    const val PASSWORD = "Passw0rd!"

    fun start(): BackendStandIn {
        return BackendStandIn.start(0).also { System.setProperty("backend.url", it.baseUrl) }
    }

    fun stop(standIn: BackendStandIn) {
        standIn.stop()
        System.clearProperty("backend.url")
    }
}
