/*
 * Three independent Boolean flags live in a companion object and are shared across the whole
 * process, each with a setter and a getter; the home flag is also mirrored into Compose state so
 * composables can observe it.
 */
package com.zaldedex.tabii.core.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Holds whether the continue watching lists need to be refreshed
class CWManager {
    companion object {
        private var shouldDetailCWUpdated = false // field
        fun setDetailCW(value: Boolean) {
            shouldDetailCWUpdated = value
        }

        fun shouldDetailCWUpdated(): Boolean {
            return shouldDetailCWUpdated
        }

        // for home page
        private var shouldHomeCWUpdated = false // field
        /**
         * Starts as false, copied from the plain field, and composables reading it recompose when
         * setHomeCW changes it.
         */
        private var shouldHomeCWUpdatedState: MutableState<Boolean> = mutableStateOf(shouldHomeCWUpdated)

        fun setHomeCW(value: Boolean) {
            shouldHomeCWUpdated = value
            // Writes both copies so that shouldHomeCWUpdated() and the Compose state keep the same
            // value.
            shouldHomeCWUpdatedState.value = value
        }

        fun shouldHomeCWUpdated(): Boolean {
            return shouldHomeCWUpdated
        }

        /**
         * Returns the live MutableState, so writing to it directly changes only the state and not
         * the value that shouldHomeCWUpdated() returns.
         */
        fun shouldHomeCWUpdatedState(): MutableState<Boolean> {
            return shouldHomeCWUpdatedState
        }

        // for download cw
        private var shouldDownloadCWUpdated = false // field
        fun setDownloadCW(value: Boolean) {
            shouldDownloadCWUpdated = value
        }

        fun shouldDownloadCWUpdated(): Boolean {
            return shouldDownloadCWUpdated
        }
    }
}
