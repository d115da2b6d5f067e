/*
 * Holds a person's name, optional role, image URL and description, extending BaseModel.
 */
package com.zaldedex.tabii.ui.data

data class FavoriteStarModel(
    val fullName: String,
    val roleName: String?,
    val imageURL: String,
    val description: String
) : BaseModel()
