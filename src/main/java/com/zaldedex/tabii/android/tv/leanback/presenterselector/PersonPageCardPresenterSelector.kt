/*
 * Maps a single card item to its presenter by runtime type. PersonDetailData goes to the banner
 * presenter, Discography goes to the discography card presenter, and anything else, null included,
 * goes to an empty presenter. Nothing is cached, so each call builds a new presenter instance.
 */
package com.zaldedex.tabii.android.tv.leanback.presenterselector

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import com.zaldedex.tabii.android.tv.leanback.presenter.DiscographyCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.EmptyPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.PersonBannerPresenter
import com.zaldedex.tabii.data.remote.response.person.Discography
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData

class PersonPageCardPresenterSelector()  : PresenterSelector() {

    override fun getPresenter(item: Any): Presenter {
        return when(item) {
            is PersonDetailData -> {
                PersonBannerPresenter()
            }
            is Discography -> {
                DiscographyCardPresenter()
            }
            else -> {
                EmptyPresenter()
            }
        }
    }
}
