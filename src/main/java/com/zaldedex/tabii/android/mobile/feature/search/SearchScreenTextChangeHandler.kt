package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.runtime.MutableState

import com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel

import kotlinx.coroutines.Job
import timber.log.Timber

internal class SearchScreenTextChangeHandler(
    private val searchedText: MutableState<String>,
    private val searchViewModel: SearchViewModel
) : Function1<String, Unit> {

    // The search of the previous text, cancelled when a new one starts so its late reply cannot
    // overwrite the results of the latest text.
    private var searchJob: Job? = null

    override fun invoke(query: String) {
        // Two or more characters start a search for page 1 of 100. Shorter input, such as "a",
        // only clears searchedText.
        if (query.length > 1) {
            Timber.d("Bigger than 2 chars $query")
            searchedText.value = query
            // Search result by query string.
            searchJob?.cancel()
            searchJob = searchViewModel.getSearchResult(
                limit = 100,
                pageNumber = 1,
                search = query,
            )
        } else {
            searchedText.value = ""
        }
    }
}
