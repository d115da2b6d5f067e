/*
 * Wraps the welcome response's nullable list of sections.
 */
package com.zaldedex.tabii.data.remote.response.welcome

data class WelcomeDataModel(var data: List<Data>?)
