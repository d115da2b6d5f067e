package com.zaldedex.tabii.android.mobile.di

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Uses the application context, so strings follow its configuration, not an activity's.
 */
class ResourcesProvider @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    /**
     * Get a string from [Context]
     *
     * @param stringResId String resource id
     * @return String
     */
    fun getString(@StringRes stringResId: Int): String = context.getString(stringResId)
}
