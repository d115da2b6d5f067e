package com.zaldedex.tabii.data.utils

/**
 * The fixed default URL, or, when the system property backend.url is set (a full base URL such as
 * http://127.0.0.1:8080/), that backend followed by [path].
 */
fun backendUrl(defaultUrl: String, path: String = ""): String =
    System.getProperty("backend.url")?.let { it + path } ?: defaultUrl
