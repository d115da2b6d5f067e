/*
 * Tags a function with an ApiType that reflection can read at runtime.
 */
package com.zaldedex.tabii.data.remote.dynamicurl

@Target(AnnotationTarget.FUNCTION) //hangi target(yerde) kullanılabilecek
@Retention(AnnotationRetention.RUNTIME)
annotation class Api(val value: ApiType)
