/*
 * Renders the banner at the top of a show page: on bind it sizes the container to the full screen
 * width and three quarters of the screen height, builds a row of action buttons with leanback
 * adapters, fills in logo, announcement and description, splits badges into the up and bottom logo
 * areas, and prepares a trailer in an ExoPlayer. The binding, player view, player and finished
 * flag live on the presenter, not on the view holder, so playTrailer, pauseTrailer and
 * removePlayer act on whatever onBindViewHolder last prepared. The trailer never starts by itself:
 * it only plays after playTrailer is called. onUnbindViewHolder or removePlayer then releases the
 * player.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.SinglePresenterSelector
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ViewShowBannerPlayableCoverBinding
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.presenterselector.ActionPresenterSelector
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.android.tv.models.ActionItemRow
import com.zaldedex.tabii.android.tv.models.types.ActionButtonType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.badge.BannerLocation
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.showpage.Trailer
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.player.extensions.getManifestUrl
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.hide

class ShowBannerVideoPresenter(
    private val addOrRemoveFromMyList: (() -> Unit)?,
    private val watchNowClicked: ((ShowPageData) -> Unit)?,
    private val trailer: Trailer?
) : Presenter() {
    /**
     * Assigned in onCreateViewHolder and read by every bind helper; it always refers to the most
     * recently inflated banner.
     */
    private lateinit var binding: ViewShowBannerPlayableCoverBinding
    private var videoView: PlayerView? = null
    /**
     * Created in prepareTrailer; clearMediaPlayer releases it and sets it back to null.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set to true when playback reaches STATE_ENDED; once it is true, playTrailer does nothing.
     */
    var isFinished = false

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        (parent?.findViewById<View>(R.id.row_content) as HorizontalGridView).setPadding(0, 0, 0, 0)

        binding = ViewShowBannerPlayableCoverBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        )

        return ViewHolder(binding.showBannerContainer)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val showPageData = item as ShowPageData
        val context = viewHolder.view.context

        val screenWidth = DeviceUtils.getScreenWidth(context)
        // Integer arithmetic, for example a 1080 px screen height gives 1080 * 3 / 4 = 810 px.
        val height = DeviceUtils.getScreenHeight(context) * 3 / 4

        val layoutParams = FrameLayout.LayoutParams(
            screenWidth,
            height
        )

        binding.showBannerContainer.layoutParams = layoutParams
        binding.showBannerContainer.isFocusable = false
        binding.bannerVideoView.isFocusable = false

        // Actions and text are set up first, then the player is built, so pause and play calls
        // made after binding find a prepared player.
        configureView(showPageData)
        updateData(showPageData)
        prepareTrailer()

        val bottomLogos = mutableListOf<Badge>()
        val upLogos = mutableListOf<Badge>()

        // Badges with any other location are dropped, and a null badge list leaves both logo areas
        // with empty lists.
        showPageData.badges?.forEach { badge ->
            when (badge.bannerLocation) {
                BannerLocation.BOTTOM_LOGO.value -> bottomLogos.add(badge)
                BannerLocation.UP_LOGO.value -> upLogos.add(badge)
                BannerLocation.INVISIBLE.value -> {}
            }
         }

        binding.upLogoArea.showUpLogoArea = upLogos
        binding.bottomLogoArea.showBottomLogoArea = Pair(showPageData, bottomLogos)
    }

    private fun configureView(showPageData: ShowPageData) {
        with(binding) {
            val context = root.context

            val showPageContent = showPageData.currentContent
            val actionItemRows = mutableListOf<ActionItemRow>()

            // The first button is chosen in order: coming soon wins, then Watch now when there is
            // no saved position, otherwise Continue watching with its progress and duration. The
            // second button is always the circular add-to-list button.
            val actions = listOf(
                if (showPageData.isComingSoon) {
                    ActionItem(buttonType = ActionButtonType.COMING_SOON)
                } else if (showPageContent?.currentPosition == null) {
                    ActionItem(
                        text = context.getString(R.string.watch_now),
                        buttonType = ActionButtonType.NORMAL,
                        onClick = { watchNowClicked?.invoke(showPageData) }
                    )
                } else {
                    ActionItem(
                        text = context.getString(R.string.detail_header_continue_watching_button_text),
                        buttonType = ActionButtonType.CONTINUE_WATCHING,
                        progress = showPageContent.currentPosition,
                        duration = showPageContent.duration,
                        onClick = { watchNowClicked?.invoke(showPageData) }
                    )
                },
                ActionItem(
                    buttonType = ActionButtonType.CIRCULAR_ADD,
                    onClick = { addOrRemoveFromMyList }
                )
            )

            actionItemRows += ActionItemRow(actions)

            val adapter = ArrayObjectAdapter(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_LARGE))
            // actionItemRows holds exactly one row here, so the outer adapter gets a single
            // ListRow.
            actionItemRows.forEach { adapter.add(createListRow(it, showPageData.favorite)) }

            val itemBridgeAdapter = ItemBridgeAdapter().apply {
                setAdapter(adapter)
            }
            // Each ListRow in the outer adapter is drawn with medium zoom and no shadow, which
            // differs from the large-zoom presenter given to the ArrayObjectAdapter.
            itemBridgeAdapter.setPresenter(
                SinglePresenterSelector(
                    ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM).apply {
                        shadowEnabled = false
                    }
                )
            )

            bannerActionsHorizontalGridView.adapter = itemBridgeAdapter

            val layoutManager = LinearLayoutManager(root.context).apply {
                isAutoMeasureEnabled = false
            }
            bannerActionsHorizontalGridView.layoutManager = layoutManager
        }
    }

    private fun createListRow(rowItem: ActionItemRow, favorite: Boolean?): ListRow {
        // Chooses a presenter for each action; it receives the favorite state and the list
        // callback so the add button can show the current state.
        val header = ActionPresenterSelector(favorite, addOrRemoveFromMyList)

        val listRowAdapter = ArrayObjectAdapter(
            header
        ).apply {
            rowItem.actions.forEach {
                add(it)
            }
        }

        // Wraps the action row model together with its item adapter so the row presenter can read
        // both.
        return CustomListRow(
            rowItem,
            listRowAdapter
        )
    }

    private fun setLogo(logoImageUrl: String) {
        GlideManager.loadImageWithoutPlaceHolder(
            binding.root.context,
            binding.bannerShowLogo,
            logoImageUrl,
            Utils.pxToDp(binding.root.resources.getDimension(R.dimen.show_logo_height).toInt())
        )
    }

    private fun updateData(showPageData: ShowPageData) {
        // For the logo, announcement and description, a missing value hides the matching view
        // instead of leaving old content.
        showPageData.getImage(ImageTypes.SHOW_LOGO.imageType)?.name?.let {
            setLogo(it)
        } ?: run {
            binding.bannerShowLogo.hide()
        }

        showPageData.announcement?.let {
            binding.bannerAnnouncementTextView.text = it
        } ?: run {
            binding.bannerAnnouncementTextView.hide()
        }

        showPageData.spot?.let {
            binding.bannerDescriptionTextView.text = it
        } ?: run {
            binding.bannerDescriptionTextView.hide()
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        clearMediaPlayer()
    }

    private fun clearMediaPlayer() {
        // Stop, release and then null, so any later play or pause call becomes a no-op through the
        // safe calls.
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun prepareTrailer() {
        trailer?.let { trailer ->
            videoView = binding.bannerVideoView

            // Only the first media entry is used; with no media or no manifest URL the method
            // returns before any player is created.
            val trailerUrl = trailer.media?.firstOrNull()?.getManifestUrl("https://gateway.example/apigateway/") ?: return
            val videoUri = Uri.parse(trailerUrl)
            videoView?.let { playerView ->
                exoPlayer = ExoPlayer.Builder(playerView.context).build()
                exoPlayer?.run {
                    setMediaItem(MediaItem.fromUri(videoUri))

                    // Forces the highest bitrate the device supports instead of adapting it to
                    // bandwidth.
                    trackSelectionParameters = trackSelectionParameters.buildUpon()
                        .setForceHighestSupportedBitrate(true)
                        .build()

                    // Buffers the media without starting it, because playback waits for
                    // playTrailer.
                    prepare()

                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            super.onPlaybackStateChanged(playbackState)
                            // Ending hides the video and marks it finished so it will not replay;
                            // becoming ready shows the video over the banner.
                            when (playbackState) {
                                Player.STATE_ENDED -> {
                                    isFinished = true
                                    playerView.visibility = View.INVISIBLE
                                }

                                Player.STATE_READY -> {
                                    playerView.visibility = View.VISIBLE
                                }
                            }
                        }
                    })
                    playerView.player = this
                }
            }
        }
    }

    /**
     * Shows the video and resumes it only while it has not ended.
     */
    fun playTrailer() {
        if (!isFinished) {
            videoView?.visibility = View.VISIBLE
            exoPlayer?.play()
        }
    }

    /**
     * Hides the video and pauses it, whether or not it has already finished.
     */
    fun pauseTrailer() {
        videoView?.visibility = View.INVISIBLE
        exoPlayer?.pause()
    }

    fun removePlayer() {
        clearMediaPlayer()
    }
}
