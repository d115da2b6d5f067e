package com.zaldedex.tabii.ui.utils

/**
 * Helps to skip multiple consecutive clicks
 */
interface MultipleEventsCutter {

    /**
     * Executes [event] only if this method doesn't get called multiple times in a row
     */
    fun processEvent(event: () -> Unit)

    /**
     * Left empty so the get() extension can be called as MultipleEventsCutter.get().
     */
    companion object
}
