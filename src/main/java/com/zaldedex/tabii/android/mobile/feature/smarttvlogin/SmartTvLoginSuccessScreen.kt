package com.zaldedex.tabii.android.mobile.feature.smarttvlogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar

@Composable
fun SmartTvLoginSuccessScreen(navigationIconClicked:() -> Unit) {
    // Dismissal, such as a back press, calls the same callback as the back icon. Turning off the
    // platform default width lets the dialog span the full screen.
    Dialog(
        onDismissRequest = navigationIconClicked,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Scaffold(
            topBar = {
                TRTBackNavigationBar(
                    navigationIconClick = { navigationIconClicked.invoke() }
                )
            },
            backgroundColor = Color.Black
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                        vertical = dimensionResource(id = R.dimen.vertical_padding_with_nav_bar)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxWidth gives this column the full width, so CenterHorizontally centres the
                // image and text even though the outer column aligns to Start.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.pin_success_column_padding_top)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(id = R.drawable.ic_tv_image),
                        contentDescription = "",
                    )
                    // fontSize takes the dp dimen's number as sp, so 20dp becomes 20sp and the
                    // text follows the user's font scale. The explicit fontSize and color override
                    // the ones from the h1 style.
                    Text(
                        text = stringResource(id = R.string.smart_tv_success_text),
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.pin_success_text_padding_top)
                            ),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.pin_success_text_size).value.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1
                    )
                }
            }
        }
    }
}
