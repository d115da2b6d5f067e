/*
 * Holds a person's profile and discography; only description, discography and title may be null.
 */
package com.zaldedex.tabii.data.remote.response.person

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class PersonDetailData(
    val birthdate: String,
    val contentType: String,
    val description: String?,
    val discography: List<Discography>?,
    val id: String,
    val jobTitle: String,
    val title: String?
) : BaseImageModel()
