/*
 * Three deep link outcomes with int codes: SUCCESS 0, FAIL 1, NONE 2.
 */
package com.zaldedex.tabii.core.enums

enum class DeeplinkState(val mode: Int) {
    SUCCESS(0),
    FAIL(1),
    NONE(2)
}
