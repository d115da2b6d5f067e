/*
 * Leanback presenter that shows avatar items in a row. It inflates one avatar container per cell,
 * fills it from a DataAvatar on bind, and sends the avatar URL string picked by the user to the
 * constructor's callback.
 */
package com.zaldedex.tabii.android.tv.feature.avatar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.data.remote.response.avatar.DataAvatar
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerAvatarBinding

class AvatarPresenter(private val avatarSelect: (avatarUrl: String) -> Unit) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = ItemContainerAvatarBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(view.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item fails checkNotNull with IllegalStateException, and any item that is not a
        // DataAvatar fails the cast with ClassCastException.
        val avatar = checkNotNull(item) as DataAvatar
        // Binds to the root inflated in onCreateViewHolder instead of inflating again.
        val viewBinding = ItemContainerAvatarBinding.bind(viewHolder.view)

        val avatarView = viewBinding.avatarItem
        // The string template turns a null fileName into the text "null".
        avatarView.avatarImage = "${avatar.fileName}"

        // The string the view gives its listener reaches avatarSelect unchanged.
        avatarView.setListener {
            avatarSelect(it)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // Do Nothing
    }
}
