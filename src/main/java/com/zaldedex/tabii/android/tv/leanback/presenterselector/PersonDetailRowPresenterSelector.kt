/*
 * Chooses the row presenter for a person detail page by the runtime type of the object wrapped in
 * each CustomListRow. Rows holding PersonDetailData or Discography get the single-card presenter,
 * and every other row gets the titled default presenter. Both presenters are created lazily and
 * reused across rows.
 */
package com.zaldedex.tabii.android.tv.leanback.presenterselector

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.DefaultListRowPresenter
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.SingleCardListRowPresenter
import com.zaldedex.tabii.data.remote.response.person.Discography
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import timber.log.Timber

class PersonDetailRowPresenterSelector : PresenterSelector() {

    private val singleCardListRowPresenter: SingleCardListRowPresenter by lazy {
        SingleCardListRowPresenter()
    }

    private val defaultListRowPresenter: DefaultListRowPresenter by lazy {
        DefaultListRowPresenter(true)
    }


    override fun getPresenter(item: Any): Presenter {
        Timber.d("item is $item")

        // An item that is not a CustomListRow throws instead of getting a fallback presenter.
        when (item) {
            is CustomListRow<*> -> {
                val rowItem = item.item

                // The checks use is, so subclasses of PersonDetailData or Discography also get the
                // single-card presenter, and a null wrapped item falls to the default.
                return when (rowItem) {
                    is PersonDetailData, is Discography -> {
                        singleCardListRowPresenter
                    }
                    else -> {
                        defaultListRowPresenter
                    }
                }
            }
            else -> {
                throw Exception("Item should inherit from ListRow !!")
            }
        }
    }

    /**
     * Reading both lazy properties here constructs them if getPresenter has not already done so.
     */
    override fun getPresenters(): Array<ListRowPresenter> {
        return arrayOf(
            singleCardListRowPresenter,
            defaultListRowPresenter
        )
    }
}
