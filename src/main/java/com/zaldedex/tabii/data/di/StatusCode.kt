/*
 * Names the HTTP status codes the app checks. The annotation exists only in source, and its
 * constants are compile-time ints.
 */
package com.zaldedex.tabii.data.di

@Retention(AnnotationRetention.SOURCE)
annotation class StatusCode {
    companion object {
        const val SUCCESS = 200
        const val CREATED = 201
        const val RESET = 205
        const val INVALID_GRANT = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
    }
}
