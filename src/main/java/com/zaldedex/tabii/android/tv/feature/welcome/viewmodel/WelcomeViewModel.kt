/*
 * Loads the welcome page for the configured page id into LiveData as soon as the view model is
 * created, and rotates horizontal image items through the image-name and title LiveData.
 * prepareImages asks GlideManager to preload every horizontal image, and the first load callback,
 * success or failure, starts the rotation loop under a shared Job. The loop repeats until
 * cancelAll cancels that Job or viewModelScope ends. getJob swaps in a fresh Job after
 * cancellation, so a later prepareImages call can start the rotation again.
 */
package com.zaldedex.tabii.android.tv.feature.welcome.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.welcome.types.WelcomeItemTypes
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.welcome.Item
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase
import com.zaldedex.tabii.ui.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase,
    private val welcomeUseCase: WelcomeUseCase,
    private val trtAnalytics: TrtAnalytics
) : ViewModel() {

    /**
     * Parent only for the rotation coroutine, so cancelling it stops the rotation without touching
     * the page load or analytics coroutines.
     */
    private var job = Job()

    private val mWelcomePage = MutableLiveData<NetworkResult<WelcomeDataModel>>()
    private val mWelcomeImage = MutableLiveData<String>()
    private val mWelcomeTitle = MutableLiveData<String>()

    val welcomePage: LiveData<NetworkResult<WelcomeDataModel>>
        get() = mWelcomePage

    val welcomeImage: LiveData<String>
        get() = mWelcomeImage

    val welcomeTitle: LiveData<String>
        get() = mWelcomeTitle

    /**
     * Runs once on creation; observers of welcomePage see nothing until the use case returns.
     */
    init {
        viewModelScope.launch {
            mWelcomePage.value =
                welcomeUseCase.getWelcomePages(configUseCase.getWelcomePageId().toInt())
        }
    }

    /**
     * A cancelled Job cannot parent new coroutines, because anything launched under it is
     * cancelled at once, so it is replaced here before it is reused.
     */
    private fun getJob(): CompletableJob {
        if (job.isCancelled)
            job = Job()
        return job
    }

    /**
     * Never returns on its own; it ends only when cancellation reaches the delay. With matching
     * images A and B, the LiveData show A, then B after 7 s, then A again after 14 s.
     */
    private suspend fun setWelcomeItemList(itemList: List<Item>) {
        while (true) {
            for (welcomeItem in itemList) {
                welcomeItem.images?.let { imagesList ->
                    for (image in imagesList) {
                        image.run {
                            // Uses the same filter as prepareImages, so the rotation shows only
                            // the images that were preloaded; a missing name or description is
                            // published as an empty string.
                            if (contentType == WelcomeItemTypes.IMAGE.itemType && imageType == ImageTypes.HORIZONTAL.imageType) {
                                mWelcomeImage.value = name ?: ""
                                mWelcomeTitle.value = description ?: ""
                                // Delay for 7 seconds
                                kotlinx.coroutines.delay(7 * 1000)
                            }
                        }
                    }
                }
            }
        }
    }

    fun prepareImages(context: Context, itemList: List<Item>) {
        // Both callbacks of every request share this flag, so only the first load to finish starts
        // the rotation; launchJob returns false and turns it off for the rest.
        var firstImage = true
        for (item in itemList) {
            item.images?.let { imagesList ->
                for (image in imagesList) {
                    image.run {
                        if (contentType == WelcomeItemTypes.IMAGE.itemType && imageType == ImageTypes.HORIZONTAL.imageType) {
                            // The width and height dimension resources pass through Utils.pxToDp
                            // before they are used as the preload size.
                            GlideManager.prepareImage(
                                context, Utils.pxToDp(
                                    context.resources.getDimension(R.dimen.tv_welcome_image_width).toInt()
                                ), Utils.pxToDp(
                                    context.resources.getDimension(R.dimen.tv_welcome_image_height).toInt()
                                ), name ?: "", listener = object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: com.bumptech.glide.request.target.Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // A failed load still starts the rotation, so one broken
                                        // image does not hold back the others.
                                        if (firstImage)
                                            firstImage = launchJob(itemList)
                                        // Returning true tells Glide the event is handled, so the
                                        // target is not notified.
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                                        dataSource: com.bumptech.glide.load.DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        if (firstImage)
                                            firstImage = launchJob(itemList)
                                        return true
                                    }

                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * The Boolean result is always false so callers can store it straight into their one-time
     * flag.
     */
    internal fun launchJob(itemList: List<Item>): Boolean {
        viewModelScope.launch(getJob()) {
            setWelcomeItemList(itemList)
        }
        return false
    }

    fun cancelAll() {
        // Goes through getJob, so if the Job was already cancelled, a new one is created and then
        // cancelled.
        getJob().cancel()
    }

    fun eventScreenView() {
        // Logs a Welcome screen view with the analytics device type, locale and a fixed androidtv
        // platform.
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                locale = trtAnalytics.locale,
                platform = "androidtv",
                screenName = ScreenName.Welcome.value
            )
        }
    }
}
