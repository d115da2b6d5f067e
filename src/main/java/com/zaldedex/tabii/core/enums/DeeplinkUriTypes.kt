/*
 * Deep link target kinds, each with a camelCase string in value, e.g. FAVORITE_MOVIES carries
 * "favoriteMovies"; unlike ApiCodes, this enum defines no from lookup.
 */
package com.zaldedex.tabii.core.enums

enum class DeeplinkUriTypes(val value: String) {
    LOGIN("login"),
    REGISTER("register"),
    HOME("home"),
    SEARCH("search"),
    STUFF("stuff"),
    PROFILE("profile"),
    SERIES("series"),
    MOVIES("movies"),
    KIDS("kids"),
    FAVORITE_MOVIES("favoriteMovies"),
    CREATE_PASSWORD("createPassword"),
    VERIFY_PASSWORD("verifyPassword"),
    FORGOT_PASSWORD("forgotPassword")
}
