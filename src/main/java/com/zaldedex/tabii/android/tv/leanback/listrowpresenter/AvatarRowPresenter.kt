/*
 * Presents an avatar list row with shadows off and an avatar header presenter. On each bind it
 * hides the whole row when the avatar list is null or empty.
 */
package com.zaldedex.tabii.android.tv.leanback.listrowpresenter

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter.AvatarListRowHeaderPresenter
import com.zaldedex.tabii.data.remote.response.avatar.AvatarList
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show

class AvatarRowPresenter : ListRowPresenter() {

    init {
        setShadowEnabled(false)
        headerPresenter = AvatarListRowHeaderPresenter()
    }

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        // Both casts are unchecked; a bound item that is not a CustomListRow holding an AvatarList
        // throws ClassCastException here.
        val customListRow: CustomListRow<AvatarList> = item as CustomListRow<AvatarList>
        val avatarList = customListRow.item as AvatarList
        // Null and an empty list are treated alike.
        val isAvatarListEmpty = avatarList.avatars.isNullOrEmpty()
        // An empty avatar row is hidden and can't take focus; a row with avatars is shown again, and
        // its avatars take focus as before
        if (isAvatarListEmpty) {
            holder.view.hide()
            holder.view.isFocusable = false
            holder.view.isFocusableInTouchMode = false
        } else {
            holder.view.show()
        }
    }
}
