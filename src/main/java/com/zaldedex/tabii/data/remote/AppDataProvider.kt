/*
 * Keeps mutable session and endpoint settings, and turns the stored URL for each API type into a
 * root URL plus its path segments. getUrl picks the field for the ApiType and passes it to
 * checkBaseUrl along with a default built by backendUrl. splitUrl then parses that result.
 */
package com.zaldedex.tabii.data.remote

import com.zaldedex.tabii.data.extensions.checkBaseUrl
import com.zaldedex.tabii.data.remote.dynamicurl.ApiType
import com.zaldedex.tabii.data.utils.backendUrl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

data class AppDataProvider(
    var accessToken: String = "",
    var refreshToken: String = "",
    var baseURL: String = "",
    var cwWriterActivePath: String = "",
    var cwWriterFallbackPath: String = "",
    var wdWriterPath: String = "",
    var imageQuality: Int = 80,
    var imageCdnURL : String = "",
    var fileCdnURL : String = "",
    var country: String = "",
    var liveStreamTargetList: ArrayList<Pair<String, String>> = arrayListOf(),
) {

    fun getUrl(apiType: ApiType): Pair<String, MutableList<String>> {
        return when (apiType) {
            ApiType.BASE_URL -> splitUrl(baseURL.checkBaseUrl(backendUrl("https://eu1.streaming.example/apigateway/", "apigateway/")))
            ApiType.CW_ACTIVE_URL -> splitUrl(cwWriterActivePath.checkBaseUrl(backendUrl("https://eu1.streaming.example/cw-writer/", "cw-writer/")))
            ApiType.CW_FALL_BACK_URL -> splitUrl(cwWriterFallbackPath.checkBaseUrl(backendUrl("https://eu1.streaming.example/cw-writer/", "cw-writer/")))
            ApiType.WD_WRITER_URL -> splitUrl(wdWriterPath.checkBaseUrl(backendUrl("https://eu1.streaming.example/watching-device/", "watching-device/")))
        }
    }

    private fun splitUrl(urlString: String): Pair<String, MutableList<String>> {
        // toHttpUrl throws IllegalArgumentException if the string is not a valid http or https
        // URL, so getUrl throws instead of returning a pair.
        val url = urlString.toHttpUrl()
        val urlBuilder = HttpUrl.Builder()
            .scheme(url.scheme)
            .host(url.host)
            .port(url.port)
        // Only scheme, host and port are kept, so path, query and fragment are dropped; a default
        // port, such as 443 for https, is left out of the string.
        val newUrl = urlBuilder.build().toString()
        val newPath = url.pathSegments.toMutableList()
        return Pair(newUrl, newPath)
    }
}
