/*
 * Holds the main screen's shared state: a login flag read from a preferences DataStore, a bottom
 * navigation click state, a LiveData of connection info and the deeplink data. An incoming
 * deeplink URI is broken into key/value pairs that are handed one by one to DeeplinkData through
 * insertQuery. Query parameters are used when the URI has any, otherwise the path segments are
 * parsed by DeeplinkManager. Network updates change one field of the held ConnectionInfo and post
 * the whole object through the LiveData.
 */
package com.zaldedex.tabii.android.mobile.feature

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldedex.tabii.android.mobile.base.insertQuery
import com.zaldedex.tabii.android.mobile.base.resetLaunchMode
import com.zaldedex.tabii.android.mobile.base.setLaunchMode
import com.zaldedex.tabii.android.mobile.base.setSegment
import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.core.connection.NetworkType
import com.zaldedex.tabii.core.deeplink.DeeplinkData
import com.zaldedex.tabii.data.datastore.IS_LOGGED_IN
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@HiltViewModel
class MainViewModel @Inject constructor(
    private val preferencesDataStore: DataStore<Preferences>,
    val bottomClickState: MutableState<BottomNavClickState>,
    private var networkState: MutableLiveData<ConnectionInfo>,
    deeplinkData: DeeplinkData
) : ViewModel() {

    /**
     * The setter is private and nothing here assigns it, so every delegate below acts on the
     * injected instance.
     */
    var deeplinkData: DeeplinkData = deeplinkData
        private set

    // Blocks the calling thread until the stored login flag is read.
    fun getLoggedInInfo(): Boolean {
        // first() takes only the current stored value, and a missing key reads as false.
        return runBlocking { preferencesDataStore.data.map { it[IS_LOGGED_IN] ?: false }.first() }
    }

    /**
     * Returns the held instance itself, so callers can both observe it and set values on it.
     */
    fun getNetWorkState(): MutableLiveData<ConnectionInfo> = networkState

    fun handleDeeplinkQueries(uri: Uri) {
        val queries = uri.queryParameterNames

        if (queries.isNullOrEmpty()) {
            // Without query parameters, the query is taken from the path segments.
            val result = DeeplinkManager.parseSegmentQuery(uri.pathSegments)
            // A null result means the path had nothing usable, and nothing is inserted.
            if (result != null) {
                insertQuery(result.first, result.second)
            }
        } else {
            // Each parameter goes in under its own name, so ?a=1&b=2 gives insertQuery("a", "1")
            // then insertQuery("b", "2").
            queries.forEach { queryKey -> insertQuery(queryKey, uri.getQueryParameter(queryKey)) }
        }
    }

    fun insertQuery(key: String?, value: String?) = deeplinkData.insertQuery(key, value)
    fun resetLaunchMode() = deeplinkData.resetLaunchMode()
    fun setLaunchMode(isFromDeeplink: Boolean) = deeplinkData.setLaunchMode(isFromDeeplink)
    fun setSegment(segment: String) = deeplinkData.setSegment(segment)

    fun updateNetworkState(connectionInfo: ConnectionInfo) {
        // postValue can be called from any thread, but several posts made before the main thread
        // runs may reach observers only as the last one.
        networkState.postValue(connectionInfo)
    }

    fun updateNetworkState(networkType: NetworkType) {
        // This overload and the Boolean one hand the held value (a new one before the first), with
        // the change, to the ConnectionInfo overload, so observers hear of it.
        updateNetworkState((networkState.value ?: ConnectionInfo()).also { it.networkType = networkType })
    }

    fun updateNetworkState(isOnline: Boolean) {
        // Works like the NetworkType overload but sets only the connected flag.
        updateNetworkState((networkState.value ?: ConnectionInfo()).also { it.isConnected = isOnline })
    }

}
