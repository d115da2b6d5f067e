/*
 * Immutable person-screen state; all fields default, so Person() means idle, empty and error-free.
 */
package com.zaldedex.tabii.android.mobile.viewstate.person

import com.zaldedex.tabii.data.remote.response.person.PersonDetail

data class Person(
    val personDetail: PersonDetail? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
