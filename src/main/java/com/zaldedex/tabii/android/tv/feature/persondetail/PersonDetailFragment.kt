/*
 * Shows a person's detail page as Leanback rows: a banner row for the person, followed by an
 * optional discography row. In onCreate the fragment sets a black window background and installs
 * the item listeners. It then reads the person id from its arguments, asks the view model to load
 * that person and observes the view model's response. Each response that carries data rebuilds the
 * row adapter. Each response that carries an error goes to handleError, which either logs out and
 * opens the welcome screen or opens the device-management logout screen. Clicking a series or
 * movie in the discography opens show detail for that item.
 */
package com.zaldedex.tabii.android.tv.feature.persondetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.app.BackgroundManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.presenterselector.PersonDetailRowPresenterSelector
import com.zaldedex.tabii.android.tv.leanback.presenterselector.PersonPageCardPresenterSelector
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.person.Discography
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.leanback.app.RowsSupportFragment::class)
class PersonDetailFragment : Hilt_PersonDetailFragment() {

    /**
     * Replaced with a new instance on every response that carries data, and null until the first
     * one arrives.
     */
    private var rowsAdapter: ArrayObjectAdapter? = null
    /**
     * Scoped to this fragment; supplies the person response, logout and the screen-view event.
     */
    val viewModel by viewModels<PersonDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBackgroundManager()
        setOnItemClicked()
        setOnItemSelected()

        // The argument is untyped, so it is stringified; when there are no arguments or no entry
        // under the key, the id falls back to "".
        val personId = arguments?.get(getString(com.zaldedex.tabii.android.tv.R.string.person_key)) ?: ""
        observe(personId.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the screen-view event fires again whenever the view is
        // recreated.
        viewModel.eventScreenView()
    }


    private fun observe(personId: String) {
        // The load is requested before the observer is attached; the observer is bound to the
        // fragment's own lifecycle.
        viewModel.getPersonPageDetail(personId)
        viewModel.getPersonResponse().observe(this) { state ->
            state?.also {
                // Data and error are handled independently, so one state carrying both builds the
                // rows and also runs error handling.
                it.data?.let { setupAdapter(it) }

                it.apiError?.let {
                    it.handleError(
                        context = requireContext(),
                        unAuthorized = {
                            viewModel.logout(true) {
                                // Navigation happens only in the logout callback, and it is
                                // skipped when the view is already gone.
                                NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                            }
                        },
                        invalidSession = {
                            view?.findNavController()?.navigate(
                                MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment(),
                            )
                        },
                    )
                }
            }
        }

    }

    private fun setupAdapter(personPageDetail: PersonDetailData) {
        val rowPresenterSelector = PersonDetailRowPresenterSelector()
        // A fresh adapter is built per response, so repeated emissions replace the rows rather
        // than appending duplicates.
        rowsAdapter = ArrayObjectAdapter(rowPresenterSelector)
        adapter = rowsAdapter
        createCardRows(personPageDetail)
    }

    private fun createCardRows(personPageDetail: PersonDetailData) {
        // The banner row is always first; the discography row is added only when the list is
        // non-null, even if it is empty.
        rowsAdapter?.add(createBannerRow(personPageDetail))

        personPageDetail.discography?.let {
            rowsAdapter?.add(createDiscographyRow(it))
        }
    }

    private fun createBannerRow(personPageDetail: PersonDetailData): ListRow {
        val presenterSelector = PersonPageCardPresenterSelector()
        val listRowAdapter = ArrayObjectAdapter(presenterSelector)
        // The banner row holds one item, the whole PersonDetailData, and has no header item.
        listRowAdapter.add(personPageDetail)
        return CustomListRow(personPageDetail, listRowAdapter)
    }

    private fun createDiscographyRow(discographyList: List<Discography>): ListRow {
        val presenterSelector = PersonPageCardPresenterSelector()
        val listRowAdapter = ArrayObjectAdapter(presenterSelector)
        // Entries keep the order of the response list.
        discographyList.forEach {
            listRowAdapter.add(it)
        }
        return CustomListRow(
            discographyList,
            HeaderItem(getString(com.zaldedex.tabii.android.tv.R.string.person_discography)),
            listRowAdapter
        )
    }

    private fun setBackgroundManager() {
        val backgroundManager = BackgroundManager.getInstance(requireActivity())
        // BackgroundManager throws if attach is called again on an attached instance, so the check
        // allows re-entry.
        if (!backgroundManager.isAttached) {
            backgroundManager.attach(requireActivity().window)
        }

        backgroundManager.color = resources.getColor(com.zaldedex.tabii.android.tv.R.color.black)
    }

    private fun setOnItemClicked() {
        onItemViewClickedListener =
            OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
                if (item is Discography) {

                    when {
                        // Only series and movie types navigate, passing the item id; any other
                        // content type does nothing.
                        item.contentType == ContentType.SERIES.type || item.contentType == ContentType.MOVIE.type -> {
                            navigateToShowDetail(item.id)
                        }
                    }
                }
            }

    }

    private fun setOnItemSelected() {
        onItemViewSelectedListener =
            OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->

            }
    }


    private fun navigateToShowDetail(showId: String) {
        val action =
            PersonDetailFragmentDirections.actionPersonDetailFragmentToShowDetailFragment(showId)
        // The navigation is skipped when the fragment has no view.
        view?.findNavController()?.navigate(action)
    }
}
