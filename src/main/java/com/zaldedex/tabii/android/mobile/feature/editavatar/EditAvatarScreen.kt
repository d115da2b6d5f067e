/*
 * Renders an avatar picker: the view model's avatar list and profile-update result are observed as
 * Compose state, and the screen switches between a loading overlay and a list of avatar
 * categories. A remembered selection state is shared with the list, so the highlighted avatar
 * follows the last tap. Each tap stores the tapped file name and at once sends a profile update
 * carrying that avatar together with the profile's current language and name. Changes to the
 * update result run a side effect that shows a toast, and on success leaves the screen.
 */
package com.zaldedex.tabii.android.mobile.feature.editavatar

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTProfileItem
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.ui.utils.extension.dpToPx

@Composable
fun EditAvatarScreen(navController: NavController, profile: DataProfile?, model: AvatarViewModel = hiltViewModel()) {

    val context = LocalContext.current

    // Kept across recompositions and seeded from the profile's current avatar; it starts as null
    // when the profile or its avatar is missing.
    val selectedAvatar = remember {
        mutableStateOf(profile?.avatar)
    }

    val avatarResposne = model.avatarList.observeAsState()
    val profileResponse = model.profile.observeAsState()

    // Keyed on the profile result, so the block runs on first composition and again each time that
    // result changes; each run also asks for the avatar list again. The first value may be null,
    // which observeProfile ignores.
    LaunchedEffect(profileResponse.value, block = {
        model.getAvatarList()
        profileResponse?.let {
            observeProfile(context, navController, it.value)
        }
    })

    // Progress and any unmatched value, including null before the first emission, show the loading
    // overlay. Success hides the overlay and draws the content. Failure only hides the overlay, so
    // nothing is drawn.
    when (val response = avatarResposne.value) {
        is NetworkResult.Progress -> {
            context.showLoading()
        }
        is NetworkResult.Success -> {
            context.hideLoading()
            Scaffold(topBar = {
                TRTBackNavigationBar(
                    topBarTitle = stringResource(R.string.top_bar_edit_avatar_title),
                    navigationIconClick = {
                        navController.popBackStack()
                    }
                )
            }, backgroundColor = Color.Black) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(text = stringResource(id = R.string.change_avatar_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen.all_pages_padding),
                                top = dimensionResource(id = R.dimen.my_profile_padding_top),
                                bottom = dimensionResource(id = R.dimen.my_profile_padding_top)
                            ),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.change_avatar_text_size).value.sp,
                        textAlign = TextAlign.Start, style = MaterialTheme.typography.h1
                    )

                    // A success with null data draws the heading but no avatars.
                    response.data?.let {
                        // AvatarList writes the tapped file name into selectedAvatar before
                        // calling this lambda, so the value read here is the new choice. A null
                        // file name sends no update.
                        AvatarList(selectedAvatar = selectedAvatar, avatarResponse = it, onAvatarClicked = {
                            selectedAvatar.value?.let {
                                onAvatarClicked(model, profile, it)
                            }
                        })
                    }
                }
            }
        }
        is NetworkResult.Failure -> {
            context.hideLoading()
        }
        else -> {
            context.showLoading()
        }
    }
}

@Composable
fun CurrentProfileItem(selectedAvatar: MutableState<String?>, profilName: String?) {
    val context = LocalContext.current
        // Shows the given avatar next to the profile name; a null avatar or name is passed on as
        // an empty string.
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.all_pages_padding),
                top = dimensionResource(id = R.dimen.my_profile_padding_top),
                bottom = dimensionResource(id = R.dimen.my_profile_padding_bottom)
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The modifier size and the pixel size passed as the second argument both come from
            // the same dimension resource, so the image and its box match.
            TRTProfileItem(modifier = Modifier
                .width(dimensionResource(id = R.dimen.profile_item_edit_avatar))
                .height(dimensionResource(id = R.dimen.profile_item_edit_avatar)),
                context.dpToPx(R.dimen.profile_item_edit_avatar), selectedAvatar.value ?: ""
            )

            Text(text = profilName ?: "",
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.my_profile_name_padding_start)
                ),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.my_profile_name_text_size).value.sp,
                style = MaterialTheme.typography.body1
            )
        }
}

@Composable
fun AvatarList(selectedAvatar : MutableState<String?>,avatarResponse: AvatarResponse, onAvatarClicked: () -> Unit) {
    val context = LocalContext.current
    // The outer list scrolls vertically through categories, and each category holds its own
    // horizontally scrolling row of avatars.
    LazyColumn(
        contentPadding = PaddingValues(
            top = dimensionResource(R.dimen.avatar_list_padding_top)
        ),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.item_avatar_list_vertical_space)
        )
    ){
        // Each element of avatarResponse is treated as one category with a title and its avatars.
        items(avatarResponse){category ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null category title is shown as an empty string.
                Text(
                    text = category.categoryTitle ?: "", modifier = Modifier.padding(start = dimensionResource(R.dimen.all_pages_padding)), color = Color.White, fontSize = dimensionResource(R.dimen.item_avatar_list_title_text_size).value.sp, style = MaterialTheme.typography.body2
                )
                LazyRow(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.item_avatar_list_padding_top)
                    ),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.all_pages_padding)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_avatar_list_items_horizontal_space))
                ){

                    // The non-null assertion throws if a category arrives without an avatar list.
                    items(category.avatars!!){avatar ->

                        TRTProfileItem(modifier = Modifier
                            .width(dimensionResource(id = R.dimen.profile_item_edit_avatar))
                            .height(dimensionResource(id = R.dimen.profile_item_edit_avatar))
                            .clickable {
                                // The selection is set before the callback runs, because the
                                // callback reads selectedAvatar to build the update request.
                                selectedAvatar.value = avatar.fileName
                                onAvatarClicked()
                            },
                            context.dpToPx(R.dimen.profile_item_edit_avatar), avatar.fileName ?: "", isSelectedAvatar = selectedAvatar.value == avatar.fileName)
                    }
                }
            }

        }
    }
}

/**
 * Turns the profile-update result into user feedback. Progress and null do nothing. Success shows
 * a short success toast and pops the back stack. Failure shows a toast with the status code and
 * keeps the user on this screen.
 */
private fun observeProfile(
    context: Context,
    navController: NavController,
    profileResult: NetworkResult<DataProfile>?
) {
    when (profileResult) {
        is NetworkResult.Progress -> {}
        is NetworkResult.Success -> {
            context.TRTCustomToast(
                context.getString(R.string.avatar_succes_message),
                isLong = false,
                type = ToastTypes.SUCCESS
            )
            // Returns to the previous destination once the new avatar has been saved.
            navController.popBackStack()
        }
        is NetworkResult.Failure -> {
            // The message text is built inline rather than taken from a string resource, and it
            // shows only the status code.
            context.TRTCustomToast(
                "Error code : ${profileResult.statusCode}",
                type = ToastTypes.FAIL
            )
        }
        else -> {}
    }
}

/**
 * Sends the chosen avatar file name with the profile's current language and name. The non-null
 * assertion on SK throws if the profile or its SK is null.
 */
private fun onAvatarClicked(model: AvatarViewModel, profile: DataProfile?, avatar: String) {
    model.updateAvatar(
        profile?.SK!!,
        UpdateProfileRequestDataModel(
            avatar,
            profile.language,
            profile.name
        )
    )
}
