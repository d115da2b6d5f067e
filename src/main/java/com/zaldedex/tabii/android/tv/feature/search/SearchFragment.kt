/*
 * Drives a TV search screen: typing in the text field asks the view model for search results or
 * the default queue, and one state flow, collected while the fragment is started, decides whether
 * the grid shows failed-search suggestions, search hits or a default show row. Each of these
 * states rebuilds the grid adapter through clearAdapter and attaches it again. Card clicks log a
 * selection event before opening the show detail screen. When the state carries an API error, it
 * goes to handleError for logout or session handling instead of updating the grid.
 */
package com.zaldedex.tabii.android.tv.feature.search

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentSearchBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.feature.search.adapter.GridAdapter
import com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.MarginItemDecoration
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.android.tv.viewstate.search.SearchPageRowState
import com.zaldedex.tabii.core.enums.ContainerTypes
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.hideKeyboard
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.ui.utils.extension.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SearchFragment : Hilt_SearchFragment() {

    private val viewModel: SearchViewModel by viewModels()
    private lateinit var binding: FragmentSearchBinding
    private var gridAdapter: GridAdapter? = null
    /**
     * Guards view setup so that the binding, observers and listeners are created once per fragment
     * instance. Later onCreateView calls return the root that was already built.
     */
    private var isLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the fragment comes back from the back stack, the instance survives. This keeps the
        // existing binding and adapter instead of inflating again and adding a second state
        // collector and text watcher.
        if (!isLoaded) {
            isLoaded = true
            binding = FragmentSearchBinding.inflate(inflater, container, false)
            // Builds an empty adapter first, because gridAdapter is null until clearAdapter runs
            // and it is attached a few lines below.
            clearAdapter(arrayListOf())
            observeState()
            observeTextField()
            // The four columns match the span count of 4 passed to MarginItemDecoration.
            binding.gridView.setNumColumns(4)
            binding.gridView.adapter = gridAdapter
            binding.gridView.addItemDecoration(
                MarginItemDecoration(
                    spaceSize =
                    resources.getDimensionPixelSize(R.dimen.search_result_grid_view_spacing),
                    4,
                )
            )
            binding.searchTextField.apply {
                imeOptions = IME_ACTION_DONE
                inputType = InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
            }
            // Returning true consumes every editor action, not only DONE; only DONE hides the
            // keyboard.
            binding.searchTextField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == IME_ACTION_DONE) {
                    hideKeyboard(requireContext(), binding.searchTextField)
                }
                true
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventScreenView()
    }

    private fun observeTextField() {
        binding.searchTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(searchKey: CharSequence, start: Int, before: Int, count: Int) {
                // A single character starts no request: "a" does nothing, "ab" asks for page 1
                // with up to 100 results, and clearing the field reloads the default queue.
                when {
                    searchKey.length > 1 -> viewModel.getSearchResult(
                        limit = 100,
                        pageNumber = 1,
                        search = searchKey.toString(),
                    )

                    searchKey.isEmpty() -> viewModel.getSearchDefaultQueue()
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Checks run in priority order: an API error first, then a non-empty
                // failedSearchResult, then doesExist, and otherwise the default queue.
                viewModel.searchQueuePageListState.collect { state ->
                    val error = state.apiError
                    if (error != null) {
                        error.handleError(
                            context = requireContext(),
                            unAuthorized = {
                                viewModel.logout(true) {
                                    NavigationManager.navigateGlobalWelcomeFragment(view?.findNavController())
                                }
                            },
                            invalidSession = {
                                view?.findNavController()?.navigate(
                                    MainFragmentDirections.actionGlobalDeviceManagementLogoutFragment()
                                )
                            },
                        )
                    } else {
                        if (!state.failedSearchResult.isNullOrEmpty())
                            setFailQueue(state)
                        else if (state.doesExist)
                            setSuccessQueue(state)
                        else
                            setDefaultQueue(state)
                    }
                }
            }
        }
    }

    private fun setDefaultQueue(state: SearchPageRowState) {
        // If the queue page list is null or empty, nothing changes and the grid keeps what it
        // showed before.
        if (!state.queuePageList?.data.isNullOrEmpty()) {
            // Only the first row whose type matches SHOW is used. If no row matches, the adapter
            // stays as it was, but the title is still set and shown.
            val defaultRow = state.queuePageList?.data?.firstOrNull { it.rowType == PageRowItemTypes.SHOW.rowType }
            defaultRow?.contents?.let { clearAdapter(arrayListOf(*it.toTypedArray())) }
            binding.errorText.hide()
            binding.titleText.text = getString(R.string.search_result_title)
            binding.titleText.show()
            binding.gridView.adapter = gridAdapter
        }
    }

    /**
     * Shows the fallback content together with the error text and the error title. A null or empty
     * list leaves the screen unchanged.
     */
    private fun setFailQueue(state: SearchPageRowState) {
        state.failedSearchResult?.takeIf { it.isNotEmpty() }?.let { result ->
            clearAdapter(arrayListOf(*result.toTypedArray()))
            binding.errorText.show()
            binding.titleText.text = getString(R.string.search_error_title)
            binding.titleText.show()
            binding.gridView.adapter = gridAdapter
        }
    }

    /**
     * Hits hide both texts. If searchResult is null or empty, nothing changes even though
     * doesExist was true.
     */
    private fun setSuccessQueue(state: SearchPageRowState) {
        state.searchResult?.takeIf { it.isNotEmpty() }?.let { result ->
            clearAdapter(arrayListOf(*result.toTypedArray()), isSuccessResult = true, searchTerm = state.searchKey)
            binding.errorText.hide()
            binding.titleText.hide()
            binding.gridView.adapter = gridAdapter
        }
    }

    /**
     * Replaces the adapter instead of updating it. The new adapter is not shown until the caller
     * assigns it to gridView.adapter. The click lambda captures list, isSuccessResult and
     * searchTerm, so each selection event carries the context of the state that built it.
     */
    private fun clearAdapter(list: ArrayList<Content>, isSuccessResult: Boolean = false, searchTerm: String? = null) {
        gridAdapter = null
        gridAdapter = GridAdapter(
            list = list,
            onCardClick = { item ->
                with(viewModel) {
                    eventSelectContent(
                        containerType = ContainerTypes.ROW.type,
                        isSuccessResult = isSuccessResult,
                        searchTerm = searchTerm,
                        content = item,
                        index = list.indexOf(element = item)
                    )
                }
                navigateToShowDetail(item.id.orEmpty())
            },
            showKeyboard = {
                binding.searchTextField.requestFocus()
                showKeyboard(requireContext(), binding.searchTextField)
            }
        )
    }

    /**
     * Each time the screen resumes, focus moves from the text field to the grid, so returning from
     * the detail screen lands on the results.
     */
    override fun onResume() {
        super.onResume()
        binding.searchTextField.clearFocus()
        binding.gridView.requestFocus()
    }

    private fun navigateToShowDetail(showId: String) {
        // The show id is passed through from the clicked card, with a null id replaced by orEmpty.
        val action = MainFragmentDirections.actionMainFragmentToShowDetailFragment(showId)
        view?.findNavController()?.navigate(action)
    }
}
