/*
 * Chooses the card presenter for each ActionItem in an action row by its buttonType, creating a
 * new presenter instance on every call. Most types receive the item's own onClick, while the
 * circular add button instead gets the selector's isAdded flag and addOrRemoveFromMyList callback,
 * shared by every such item.
 */
package com.zaldedex.tabii.android.tv.leanback.presenterselector

import android.util.Log

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

import com.zaldedex.tabii.android.tv.leanback.presenter.banner.ActionButtonCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.banner.ActionCircularAddButtonCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.banner.ActionCircularInfoButtonCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.banner.ActionComingSoonButtonCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.banner.ActionContWatchButtonCardPresenter
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.android.tv.models.types.ActionButtonType

class ActionPresenterSelector(
    private val isAdded: Boolean? = false,
    private val addOrRemoveFromMyList: (() -> Unit)?
) : PresenterSelector() {
    override fun getPresenter(item: Any): Presenter {
        // Anything other than an ActionItem is rejected with a RuntimeException naming the
        // expected class.
        if (item !is ActionItem) {
            throw RuntimeException(
                String.format(
                    "The PresenterSelector only supports data items of type '%s'",
                    ActionItem::class.java.name
                )
            )
        }
        Log.i("ActionPresenterSelector", "item.type is ${item.buttonType}")
        return when (item.buttonType) {
            ActionButtonType.CONTINUE_WATCHING -> ActionContWatchButtonCardPresenter(item.onClick)
            ActionButtonType.CIRCULAR_INFO -> ActionCircularInfoButtonCardPresenter(item.onClick)
            // item.onClick is not used here; the add button's state and action come from the
            // constructor.
            ActionButtonType.CIRCULAR_ADD -> ActionCircularAddButtonCardPresenter(isAdded, addOrRemoveFromMyList)
            // NORMAL and OUTLINED map to the same presenter with the same argument, so nothing
            // passed here distinguishes them.
            ActionButtonType.NORMAL -> ActionButtonCardPresenter(item.onClick)
            ActionButtonType.OUTLINED -> ActionButtonCardPresenter(item.onClick)
            // No click callback is passed for coming soon.
            ActionButtonType.COMING_SOON -> ActionComingSoonButtonCardPresenter()
        }
    }
}
