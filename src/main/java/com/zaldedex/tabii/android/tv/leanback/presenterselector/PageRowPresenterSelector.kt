/*
 * Picks the Leanback row presenter for each page row by reading the rowType of the PageRowItem
 * wrapped in a CustomListRow. Presenters are created lazily, once per selector, and the same
 * instance is returned for every row of a matching type. The watchClicked callback and language
 * are passed only into the banner presenter. getPresenters lists every presenter that getPresenter
 * can return.
 */
package com.zaldedex.tabii.android.tv.leanback.presenterselector

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.BannerListRowPresenter
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.DefaultListRowPresenter
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.NoListRowPresenter
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.NoTitleListRowPresenter
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.SpecialListRowPresenter
import com.zaldedex.tabii.android.tv.leanback.listrowpresenter.SponsorRowPresenter
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import timber.log.Timber

class PageRowPresenterSelector(private val watchClicked: (content: Content) -> Unit, private  val language: String) : PresenterSelector() {

    /**
     * Only this presenter receives the click callback and language. It is built on the first
     * banner row, or when getPresenters reads it.
     */
    private val bannerListRowPresenter: BannerListRowPresenter by lazy {
        BannerListRowPresenter(watchClicked, language)
    }

    private val defaultListRowPresenter: DefaultListRowPresenter by lazy {
        DefaultListRowPresenter(true)
    }

    private val defaultListRowPresenterNoTitle: DefaultListRowPresenter by lazy {
        DefaultListRowPresenter(false)
    }


    private val specialListRowPresenter: SpecialListRowPresenter by lazy {
        SpecialListRowPresenter()
    }

    private val sponsorRowPresenter: SponsorRowPresenter by lazy {
        SponsorRowPresenter()
    }

    private val noListRowPresenter: NoListRowPresenter by lazy {
        NoListRowPresenter()
    }

    private val noTitleListRowPresenter: NoTitleListRowPresenter by lazy {
        NoTitleListRowPresenter()
    }

    /**
     * The rowType is compared against the PageRowItemTypes values branch by branch. For example, a
     * row carrying PageRowItemTypes.TOPTEN.rowType gets specialListRowPresenter, and a value that
     * matches no branch falls to defaultListRowPresenter.
     */
    override fun getPresenter(item: Any): Presenter {
        Timber.d("item is $item")
        when (item) {
            is CustomListRow<*> -> {
                // This cast is unchecked, so a CustomListRow whose item is not a PageRowItem
                // throws ClassCastException here instead of reaching the else branch.
                val pageRowItem = item.item as PageRowItem

                return when (pageRowItem.rowType) {
                    PageRowItemTypes.BANNER.rowType -> {
                        bannerListRowPresenter
                    }
                    PageRowItemTypes.PERSON.rowType,
                    PageRowItemTypes.GENRE.rowType,
                    PageRowItemTypes.SHOW.rowType,
                    PageRowItemTypes.CONTINUE_WATCHING.rowType ->  {
                        defaultListRowPresenter
                    }

                    PageRowItemTypes.TOPTEN.rowType,
                    PageRowItemTypes.SPECIAL.rowType,
                    PageRowItemTypes.LIVE.rowType -> {
                        specialListRowPresenter
                    }

                    PageRowItemTypes.PROMOTER.rowType -> {
                        noListRowPresenter
                    }

                    PageRowItemTypes.SPONSOR.rowType -> {
                        sponsorRowPresenter
                    }

                    PageRowItemTypes.STATIC.rowType -> {
                        noTitleListRowPresenter
                    }

                    else ->  defaultListRowPresenter
                }

            }
            else -> {
                // Any item that is not a CustomListRow, including a plain ListRow, ends here with
                // an exception rather than a fallback presenter.
                throw Exception("Item should inherit from ListRow !!")
            }
        }
    }

    /**
     * Reading each lazy property here constructs all six presenters, even those whose row types
     * have not appeared yet.
     */
    override fun getPresenters(): Array<ListRowPresenter> {
        return arrayOf(
            bannerListRowPresenter,
            defaultListRowPresenter,
            specialListRowPresenter,
            sponsorRowPresenter,
            noListRowPresenter,
            noTitleListRowPresenter
        )
    }
}
