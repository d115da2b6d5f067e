/*
 * Process-wide boolean flag shared by all callers, read and set through companion functions.
 */
package com.zaldedex.tabii.core.utils

class KYBManager {
    companion object{
        private var shouldKybUpdated = false
        fun shouldKybUpdated() = shouldKybUpdated
        fun setKYB(kybUpdated:Boolean){
            shouldKybUpdated = kybUpdated
        }
    }
}
