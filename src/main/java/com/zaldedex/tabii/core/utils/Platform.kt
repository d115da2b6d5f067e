/*
 * Maps each client platform to the lowercase type string carried in its type property.
 */
package com.zaldedex.tabii.core.utils

enum class Platform(val type:String) {
    ANDROID("android"),
    ANDROID_TV("androidtv")
}
