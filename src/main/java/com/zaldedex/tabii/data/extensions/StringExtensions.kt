package com.zaldedex.tabii.data.extensions

import com.zaldedex.tabii.data.utils.backendUrl

/**
 * Only one leading and one trailing quote are removed, and trim runs after that, so a quote with
 * spaces outside it stays in the token.
 */
fun String.getTokenWithBearer(): String {

    // if token is in "" marks, remove them
    val cleanValue = this
        .removePrefix("\"")
        .removeSuffix("\"")
        .trim()

    return "Bearer $cleanValue"
}

fun String.getEditedUrlForLanguageAdded(languageCode: String): String {
    val url = backendUrl("https://www.streaming.example/", "web/")

    // strip the base url so the language code can be placed right after it
    val editedLink = this.removePrefix(url)
    return url + languageCode + "/" + editedLink
}

/**
 * Empty input gives the literal text "null", not a null reference.
 */
fun String.checkIfEmpty() =
    this.takeIf { it.isNotEmpty() } ?: "null"

fun String.checkBaseUrl(defaultUrl: String) = this.ifEmpty { defaultUrl }
