package unnamed

import androidx.compose.runtime.Composable
import com.zaldedex.tabii.android.mobile.feature.mystuff.screens.NoContentScreen
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffTabTypes
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel

/**
 * The notifications tab of My Stuff. The app receives no notifications to list, so the tab shows
 * its empty state.
 */
@Composable
fun NotificationsTabScreen(myStuffViewModel: MyStuffViewModel) {
    NoContentScreen(MyStuffTabTypes.NOTIFICATIONS)
}
