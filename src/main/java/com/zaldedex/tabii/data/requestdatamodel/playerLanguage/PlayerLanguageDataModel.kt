/*
 * Pairs dubbing and subtitle language strings, compared by value as a data class.
 */
package com.zaldedex.tabii.data.requestdatamodel.playerLanguage

data class PlayerLanguageDataModel(
    var dubbingLanguage: String,
    var subtitleLanguage: String,
)
