/*
 * Shows the download settings screen: a wifi-only switch, a quality radio group, storage usage and
 * a save button. On entry, a one-time effect copies the locally stored profile's download settings
 * into remembered state, and the switch and radio group then edit that state. Save sends the
 * profile's SK and a DownloadRequestModel built from that state to the view model.
 * ObserveNetworkResult watches the view model's downloadSetting LiveData. On success it stores the
 * returned profile locally and sets savedSettings, which fires a success toast. On failure it
 * shows error toasts. The storage bar and legend rows are computed from DeviceUtils sizes,
 * separately from the settings flow.
 */
package com.zaldedex.tabii.android.mobile.feature.downloadsetting

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel
import com.zaldedex.tabii.android.mobile.network.ObserveNetworkResult
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.requestdatamodel.downloadsetting.DownloadRequestModel
import com.zaldedex.tabii.ui.component.TwoFactorProgressView
import com.zaldedex.tabii.ui.component.compose.TRTBackNavigationBar
import com.zaldedex.tabii.ui.component.compose.TRTRadioGroup
import com.zaldedex.tabii.ui.component.compose.TRTSwitchWithTitle
import com.zaldedex.tabii.ui.component.compose.TRTTextButton
import com.zaldedex.tabii.ui.data.DownloadQuality
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast

@Composable
fun DownloadSettingsScreen(
    navigationIconClicked: () -> Unit,
    downloadSettingViewModel: DownloadSettingViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Read on every recomposition, not remembered, so the save buttons use whatever profile the
    // view model returns at the time of the last recomposition.
    val profileFromLocal = downloadSettingViewModel.getProfileFromLocal()

    // The order of this array is the order of the radio buttons, and item 0 is the default
    // whenever no stored quality matches.
    val rdGroupItems = DownloadQuality.values()



    // Holds the last network result whose data was non-null. It stays null until the first
    // successful save, which keeps the toast effect below silent on first composition.
    val savedSettings = remember { mutableStateOf<Any?>(null) }
    // This same state object is handed to the switch, so toggling it writes here directly and the
    // save button reads the current value.
    val isWifiOnly = remember { mutableStateOf(false) }


    val wifiDescription = stringResource(id = R.string.only_wifi_description)
    // The selection's label text is what goes into DownloadRequestModel. A stored quality selects
    // the item with that label.
    val checkedItem = remember { mutableStateOf(rdGroupItems[0]) }
    // Starts as the generic wifi description. Only the switch callback replaces it, with the on or
    // off text.
    val tvWifiDescription = remember { mutableStateOf(wifiDescription) }


    // Keyed on Unit, so this runs once per entry into composition. Stored values overwrite the
    // defaults. A null onlyWifi becomes false, and a null profile or download block leaves the
    // defaults untouched.
    LaunchedEffect(Unit) {
        profileFromLocal?.download?.let {
            isWifiOnly.value = it.onlyWifi ?: false
            // Example: if the stored quality equals the label of the second item, that item is
            // selected. An unknown or null quality falls back to the first item.
            checkedItem.value = rdGroupItems.firstOrNull { item -> context.getString(item.titleId) == it.quality } ?: rdGroupItems[0]
        }
    }

    // Keyed on the saved result, so the toast fires once for each successful save rather than on
    // every recomposition.
    LaunchedEffect(savedSettings.value
    ){
        // The key is null on first composition, so this check stops a toast before any save has
        // succeeded.
        if(savedSettings.value != null){
            context.TRTCustomToast("Settings updated", "Succeed", false, ToastTypes.SUCCESS)

        }
    }

    ObserveNetworkResult(
        downloadSettingViewModel.downloadSetting.observeAsState(),
        {
            // Results with null data are ignored, so neither the local profile nor savedSettings
            // changes. The profile is stored before savedSettings is set, so the toast follows the
            // local write.
            it?.data?.let { data ->
                downloadSettingViewModel.saveProfileToLocal(data)
                savedSettings.value = it
            }
        }
        ,{ status->
            context.TRTCustomToast("Error code : ${status.statusCode}", type = ToastTypes.FAIL)
            // A second toast with the exception message appears only when the failure carries an
            // exception with a message.
            status.exception?.message?.let { message ->
                context.TRTCustomToast("Exception : $message", type = ToastTypes.FAIL)
            }
        }
    )

    Scaffold(
        topBar = {
            TRTBackNavigationBar(topBarTitle = stringResource(id = R.string.account),
                navigationIconClick = navigationIconClicked)
        },
        backgroundColor = Color.Black ) {
        Column(Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                vertical = dimensionResource(
                    id = R.dimen.vertical_padding_with_nav_bar
                )
            )
            .background(Color.Transparent)) {



            Text(
                text = stringResource(id = R.string.download_setting_title),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.download_setting_title_text_size).value.sp,
                fontWeight = FontWeight.Bold
            )

            TRTSwitchWithTitle(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.download_setting_margin_only_wifi_margin_top)),
             title = stringResource(id = R.string.only_wifi), isChecked = isWifiOnly,
                onCheckedChange = {
                    if (it) {
                        // Switching on only changes the description text.
                        tvWifiDescription.value =
                            context.resources.getString(R.string.wifi_on)
                    } else {
                        tvWifiDescription.value =
                            context.resources.getString(R.string.wifi_off)
                        // Switching off also shows an info toast on top of changing the
                        // description.
                        val wifiSelectedWarning =
                            context.resources.getString(R.string.wifi_on_selected)
                        context.TRTCustomToast(wifiSelectedWarning, type = ToastTypes.INFO)
                    }
                })

            Text(text = tvWifiDescription.value,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.download_setting_margin_top)),
                fontSize = dimensionResource(R.dimen.download_quality_text_size).value.sp)


            Text(text = stringResource(id = R.string.download_quality),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.download_setting_quality_margin_top)),
                fontSize = dimensionResource(R.dimen.download_setting_sub_title_text_size).value.sp)

            Text(text = stringResource(id = R.string.download_setting_description),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.download_setting_margin_top)),
                fontSize = dimensionResource(R.dimen.download_quality_text_size).value.sp)


            Box(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.download_setting_rd_button_margin_top))) {
                // The radio group is given the checkedItem state itself, so a tap updates it and
                // the save button reads the new selection from it.
                TRTRadioGroup(list = rdGroupItems, selectedItem = checkedItem)
            }

            Text(text = DeviceUtils.getDeviceName(),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.download_setting_device_name_margin_top)),
                    fontSize = dimensionResource(R.dimen.download_setting_sub_title_text_size).value.sp)


            // The three-argument call inside this composable's factory resolves to the imported
            // view class of the same name, not back to this composable.
            TwoFactorProgressView()

            UsageSizeArea(context)

            // On tablets the button follows the content directly with horizontal padding. On
            // phones a weighted Spacer first takes the leftover column height, pushing the button
            // toward the bottom.
            if (context.isTablet){
                TRTTextButton(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.download_setting_screen_layout_horizontal_padding)
                    )
                    .padding(vertical = dimensionResource(id = R.dimen.download_setting_screen_button_vertical_padding)),
                    text = stringResource(id = R.string.btn_save_text), onClick = {
                        downloadSettingViewModel.updateDownloadSetting(profileFromLocal?.SK!!,
                            DownloadRequestModel(isWifiOnly.value, context.getString(checkedItem.value.titleId))
                        )
                    }
                )
            }else{
                Spacer(modifier = Modifier.weight(1.0F))
                // Sends the same request as the tablet button: the stored profile's SK, the switch
                // value, and the selected item's label string rather than the enum item.
                TRTTextButton(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.save_button_margin_bottom)),
                    text = stringResource(id = R.string.btn_save_text), onClick = {
                    downloadSettingViewModel.updateDownloadSetting(profileFromLocal?.SK!!,
                        DownloadRequestModel(isWifiOnly.value, context.getString(checkedItem.value.titleId))
                    )
                    }
                )

            }

        }

    }
}


/**
 * Computes two percentages of the sum of the two device sizes and hosts a classic Android view
 * that draws them. Example: with sizes 40 and 60 the overall is 100, and an app storage of 10
 * gives a first progress of (40 - 10) * 100 / 100 = 30 and a secondary progress of 10 * 100 / 100
 * = 10.
 */
@Composable
fun TwoFactorProgressView() {

    val availableAndFreeSize = DeviceUtils.getDeviceAvailableAndFreeSize()
    // The first member of the pair is treated as free space and the second as total. The pair
    // itself may be null.
    val freeSpace = availableAndFreeSize?.first
    val totalSpace = availableAndFreeSize?.second

    val context = LocalContext.current
    val appStorage = DeviceUtils.getAppStorage(context)

    // Null when freeSpace is null, otherwise the sum of both sizes.
    val overallSpace = freeSpace?.let { it + totalSpace!! }

    // Share of the space not taken by the app, and share taken by the app, in percent
    val firstProgress = freeSpace?.let { it - appStorage }?.let { it * 100 / overallSpace!! } ?: 0

    // Uses the same overall sum as the first progress, so both percentages share one base.
    val secondaryProgress = appStorage * 100 / overallSpace!!

    // The factory runs only when the view is first created, and no update block is given. Later
    // changes to the computed percentages are not pushed into the existing view.
    AndroidView(factory = { context ->
        TwoFactorProgressView(context, firstProgress, secondaryProgress)
    }, modifier = Modifier.padding(top = dimensionResource(id = R.dimen.download_setting_rd_button_margin_top)))

}

/**
 * Draws one legend row: a filled circle in the given color, then the title, then the description,
 * vertically centered.
 */
@Composable
fun UsageSize(color: Color, title: String, description: String) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top =
    dimensionResource(id = R.dimen.download_setting_rd_button_margin_top))) {
        Box(modifier = Modifier
            .size(dimensionResource(id = R.dimen.download_setting_storage_drawable_size))
            .background(color = color, shape = CircleShape))

        Text(
            text = title,
            color = Color.White,
            modifier = Modifier.padding(start =
            dimensionResource(id = R.dimen.download_setting_storage_text_padding_start)),
            fontSize = dimensionResource(id = R.dimen.download_setting_storage_text_size).value.sp

        )
        Text(
            text = description,
            color = Color.White,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.download_setting_quality_info_margin_start)),
            fontSize = dimensionResource(id = R.dimen.download_setting_storage_text_size).value.sp
        )


    }
}


/**
 * Emits three legend rows in a fixed order: device usage, the application's own storage, and free
 * space. The first and third rows take their texts from one device-size pair, and the middle row
 * from the app storage text.
 */
@Composable
fun UsageSizeArea(context: Context) {
    val deviceAvailableSize = DeviceUtils.getDeviceAvailableSize()

    val firstColor = colorResource(id = R.color.progress_first_color)
    val usage = stringResource(id = R.string.download_setting_usage)
    // A single space stands in when the size pair is null, so the row still renders with blank
    // text.
    val firstBulletText = deviceAvailableSize?.first ?: " "
    UsageSize(firstColor, usage, firstBulletText)

    val secondColor = colorResource(id = R.color.primary_color)
    val appNameText = stringResource(id = R.string.application_name)
    // Unlike the other two rows, this text has no null fallback here.
    val secondBulletText = DeviceUtils.getAppStorageInformation(context)
    UsageSize(secondColor, appNameText, secondBulletText)

    val thirdColor = colorResource(id = R.color.bullet_free)
    val appSizeFreeTitle = stringResource(id = R.string.app_size_free_title)
    val thirdBulletText = deviceAvailableSize?.second ?: " "
    UsageSize(thirdColor, appSizeFreeTitle, thirdBulletText)
}
