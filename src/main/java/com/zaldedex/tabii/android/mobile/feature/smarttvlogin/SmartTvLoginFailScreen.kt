package com.zaldedex.tabii.android.mobile.feature.smarttvlogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
fun SmartTvLoginFailScreen(navigationIconClicked:() -> Unit) {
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
                // This reuses the success screen's top padding so both outcomes place their
                // content at the same height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.pin_success_column_padding_top)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Width and height come from one dimen, which makes the icon square. The
                    // success image keeps its drawable's own size.
                    Image(
                        painterResource(id = R.drawable.ic_ettention),
                        contentDescription = "",
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.qr_login_fail_icon_size))
                            .height(dimensionResource(id = R.dimen.qr_login_fail_icon_size)),
                    )

                    // This text uses the same dimens as the success text, so both screens show
                    // text at one size and spacing. Only the body2 style differs.
                    Text(
                        text = stringResource(id = R.string.smart_tv_fail_text),
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.pin_success_text_padding_top)
                            ),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.pin_success_text_size).value.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}
