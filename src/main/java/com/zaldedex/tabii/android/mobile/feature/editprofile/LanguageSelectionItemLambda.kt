/*
 * Draws one selectable language entry inside a lazy list: the caller passes a list position, the
 * row reads that entry's model from items, and shows an optional tick followed by the language's
 * display name. The tap handler is built anew on each composition from the profile, the
 * current-profile flag, the view model, the row's model and the context, so what a tap does is
 * decided in LanguageClickAction. The class keeps no mutable state, and the tick depends only on
 * the model's isVisible flag.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.editprofile.model.CheckBoxModel
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromResource
import com.zaldedex.tabii.ui.utils.extension.getDisplayName

/**
 * Renders row i of items as one language choice; tapping the row hands that row's item to
 * LanguageClickAction.
 */
class LanguageSelectionItemLambda(
    private val items: List<CheckBoxModel>,
    private val profile: DataProfile,
    private val isSelectedProfileCurrent: Boolean,
    private val viewModel: EditProfileViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(lazyItemScope:LazyItemScope,i: Int){
        // i must be a valid index into items, or this line throws IndexOutOfBoundsException.
        val item = items[i]
        Row(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.paddingBottom_app_language_checkBox))
                .clickable(
                    onClick = LanguageClickAction(
                        profile,
                        isSelectedProfileCurrent,
                        viewModel,
                        item,
                        context
                    )
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without the tick icon the text keeps a wider inset so the labels stay aligned
            var offSetValue = 32
            // Example: isVisible true draws the tick and cuts the text's inset from 32 dp to 8 dp
            // on each side; false keeps 32 dp with no icon.
            if (item.isVisible) {
                TRTImageViewFromResource(
                    modifier = Modifier,
                    image = R.drawable.ic_tick
                )
                offSetValue = 8
            }
            // The font size takes the dimension resource's number and reads it as sp, so its dp
            // value becomes scaled pixels.
            Text(
                text = item.languageType.getDisplayName(),
                modifier = Modifier
                    .padding(horizontal = offSetValue.dp),
                style = MaterialTheme.typography.body1,
                color = Color.White,
                fontSize = dimensionResource(R.dimen.textSize_app_language_text).value.sp
            )
        }

    }
}
