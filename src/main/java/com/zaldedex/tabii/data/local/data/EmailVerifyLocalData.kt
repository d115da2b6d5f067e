/*
 * Persists one email-verification time string in Preferences DataStore under EMAIL_VERIFY_TIME and
 * reads it back once, keeping it as unparsed text.
 */
package com.zaldedex.tabii.data.local.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.zaldedex.tabii.data.contract.EmailVerifyDataContract
import com.zaldedex.tabii.data.datastore.EMAIL_VERIFY_TIME

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class EmailVerifyLocalData @Inject constructor(
    private val preferencesDataStore: DataStore<Preferences>
) : EmailVerifyDataContract.Local {

    override suspend fun saveEmailVerifyTime(time: String) {
        // The write is moved to Dispatchers.IO, and edit suspends until the new value is
        // persisted.
        withContext(Dispatchers.IO) {
            preferencesDataStore.edit { preferences ->
                preferences[EMAIL_VERIFY_TIME] = time
            }
        }
    }

    override suspend fun getEmailVerifyTime(): String {
        // first() takes the current snapshot instead of observing; a key never saved yields ""
        // rather than null, so callers cannot tell unset from empty.
        return preferencesDataStore.data
            .map { it[EMAIL_VERIFY_TIME] ?: "" }
            .first()
    }
}
