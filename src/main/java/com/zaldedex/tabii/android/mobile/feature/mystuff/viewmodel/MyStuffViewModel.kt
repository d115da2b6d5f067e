/*
 * Holds the My Stuff screen's watchlist and its edit/delete selection mode as Compose state.
 * Creating the view model starts a watchlist load, and single or bulk deletes reload the list when
 * they succeed, while every failure is written to errorState. The selected ids, the mode and its
 * label id change together through checkSelectedItems, checkMyStuffState and clearState. logout
 * and getSocialMediaPathBundle block the calling thread with runBlocking.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffEnumStates
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState
import com.zaldedex.tabii.android.mobile.viewstate.mystuff.MyStuffListState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.requestdatamodel.mystuff.DeleteBulkFromWatchlistDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteBulkWatchFromListUseCase
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteWatchFromListUseCase
import com.zaldedex.tabii.domain.interactor.mystuff.GetWatchListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class MyStuffViewModel @Inject constructor(
    private val getWatchListUseCase: GetWatchListUseCase,
    private val deleteWatchFromListUseCase: DeleteWatchFromListUseCase,
    private val deleteBulkWatchFromListUseCase: DeleteBulkWatchFromListUseCase,
    val bottomClickState: MutableState<BottomNavClickState>,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings

) : ViewModel() {

    /**
     * Only this class writes the list state. The UI reads it through state, and each update
     * replaces the whole MyStuffListState.
     */
    private val _state = mutableStateOf(MyStuffListState())
    val state: State<MyStuffListState> = _state

    var myStuffStates = mutableStateOf(MyStuffEnumStates.EDIT)
    /**
     * Starts as EDIT's resId but is not derived from myStuffStates afterward, so any code that
     * changes the mode must also set this label, as checkMyStuffState and clearState do.
     */
    val myStuffEditText = mutableStateOf(myStuffStates.value.resId)
    /**
     * Holds the content ids the user has ticked, which checkSelectedItems toggles.
     */
    val myStuffSelectedItems = mutableStateListOf<Int>()

    /**
     * Holds the last ApiError from any of the three network calls. Nothing in this class sets it
     * back to null.
     */
    var errorState = mutableStateOf<ApiError?>(null)

    init {
        // The list loads as soon as the view model is built, before any screen call.
        getWatchlist()
    }

    fun logout() {
        // The four steps run in order on the caller's thread, so logout returns only after menu
        // items and queue pages are cleared, the auth logout is done and profileState is LOGOUT.
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * checked is the item's state before the tap. For example, id 7 with checked = true is
     * removed, and with false it is added. Two calls with false add it twice.
     */
    fun checkSelectedItems(selectedItems: SnapshotStateList<Int>, checked: Boolean, contentId: Int) {
        if (checked) {
            selectedItems.remove(contentId)
        } else {
            selectedItems.add(contentId)
        }
    }

    /**
     * Works on the instance passed in, not this one. A non-empty selection switches to DELETE and
     * an empty one to CANCEL, so only clearState returns the mode to EDIT.
     */
    fun checkMyStuffState(myStuffViewModel: MyStuffViewModel) {
        if (myStuffViewModel.myStuffSelectedItems.isNotEmpty()) {
            myStuffViewModel.myStuffStates.value = MyStuffEnumStates.DELETE
            myStuffViewModel.myStuffEditText.value = MyStuffEnumStates.DELETE.resId

        } else {
            myStuffViewModel.myStuffStates.value = MyStuffEnumStates.CANCEL
            myStuffViewModel.myStuffEditText.value = MyStuffEnumStates.CANCEL.resId
        }
    }

    fun clearState() {
        myStuffSelectedItems.clear()
        myStuffStates.value = MyStuffEnumStates.EDIT
        myStuffEditText.value = MyStuffEnumStates.EDIT.resId
    }

    /**
     * Progress is ignored. Success starts a fresh getWatchlist coroutine, which puts the screen
     * back into loading.
     */
    fun deleteBulkWatchFromList(showList: List<Int>) = viewModelScope.launch {
        deleteBulkWatchFromListUseCase.deleteBulkWatchFromListUseCase(DeleteBulkFromWatchlistDataModel(showList))
            .collect {
                when (it) {
                    is NetworkResult.Success -> {
                        getWatchlist()
                    }

                    is NetworkResult.Failure -> {
                        errorState.value = it.apiError
                    }

                    is NetworkResult.Progress -> {}
                }
            }
    }

    /**
     * Same flow as the bulk delete, for one show id.
     */
    fun deleteWatchFromList(showId: String) = viewModelScope.launch {
        deleteWatchFromListUseCase.deleteWatchFromList(showId).collect {
            when (it) {
                is NetworkResult.Success -> {
                    getWatchlist()
                }

                is NetworkResult.Failure -> {
                    errorState.value = it.apiError
                }

                is NetworkResult.Progress -> {}
            }
        }
    }

    // Blocks the calling thread until the paths have been loaded, so the bundle is returned filled in.
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()

        runBlocking {
            // The two paths are read one after the other, before either is put in the bundle.
            val primeVideoId = configUseCase.getMediaPathPrimeVideo()
            val youtubeId = configUseCase.getMediaPathYoutube()

            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideoId)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtubeId)
        }

        return bundle
    }

    fun getWatchlist() = viewModelScope.launch {
        // Clears the list and sets loading first, so a reload after a delete also shows loading.
        _state.value = MyStuffListState(myStuffList = null, isLoading = true, error = null)
        getWatchListUseCase.getWatchlist().collect {
            when (it) {
                is NetworkResult.Success -> {
                    // A Success with null data leaves the state in loading.
                    it.data?.let { watchlist ->
                        _state.value = MyStuffListState(
                            myStuffList = watchlist, error = null, isLoading = false
                        )
                    }
                }

                is NetworkResult.Failure -> {
                    // If the exception or its message is null, toString stores the text "null" as
                    // the error.
                    _state.value = MyStuffListState(
                        myStuffList = null, error = it.exception?.message.toString(), isLoading = false
                    )

                    errorState.value = it.apiError
                }

                is NetworkResult.Progress -> {}
            }
        }
    }
}
