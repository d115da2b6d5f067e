/*
 * Hosts a Media3 PlayerView, a separate caption view, an ad overlay and a geo-block layer, and
 * drives playback through a TRTPlayerImpl that it creates in setPlayerConfig. Construction
 * inflates the layout and builds default on-demand controls with no player. setPlayerConfig
 * rebuilds the controls for live or on-demand and TV or mobile, then creates the player and
 * forwards its callbacks to the host's listeners and to the controls. Content arrives as one
 * playable, as seasons of episodes, as a live channel with fallback sources, or as offline media,
 * and every path ends in switchPlayableMain, which resets the player for the new item. Episode
 * navigation uses the shared indexes playableSeasonIndex and playableSeriesIndex into playableList
 * and episodesList. Most public methods dereference the player or the controls without a check, so
 * setPlayerConfig must run first, and after release() or detaching from the window they fail until
 * it runs again.
 */
package net.zaldedex.trtplayer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.AdOverlayInfo;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectionArray;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.bumptech.glide.Glide;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.common.collect.ImmutableList;
import com.mux.stats.sdk.core.model.CustomerVideoData;
import com.zaldedex.tabii.data.remote.response.subscription.ContentAdServerTypeKt;
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode;
import com.zaldedex.tabii.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.zaldedex.trtplayer.constant.Constants;
import net.zaldedex.trtplayer.constant.DrmScheme;
import net.zaldedex.trtplayer.constant.RendererType;
import net.zaldedex.trtplayer.drmbuilder.DrmBuilder;
import net.zaldedex.trtplayer.drmbuilder.DrmSessionData;
import net.zaldedex.trtplayer.listeners.InactivityListener;
import net.zaldedex.trtplayer.listeners.OnContentStateListener;
import net.zaldedex.trtplayer.listeners.OnDestroyViewListener;
import net.zaldedex.trtplayer.listeners.OnEventsListener;
import net.zaldedex.trtplayer.listeners.OnMoreLikeThis;
import net.zaldedex.trtplayer.listeners.OnMoviesEndListener;
import net.zaldedex.trtplayer.listeners.OnNextEpisode;
import net.zaldedex.trtplayer.listeners.OnPIPModeListener;
import net.zaldedex.trtplayer.listeners.OnPlaybackParametersChanged;
import net.zaldedex.trtplayer.listeners.OnPlayerErrorListener;
import net.zaldedex.trtplayer.listeners.OnSeekCompleteListener;
import net.zaldedex.trtplayer.listeners.OnSeekListener;
import net.zaldedex.trtplayer.listeners.OnSeriesEndListener;
import net.zaldedex.trtplayer.listeners.OnSkipIntroListener;
import net.zaldedex.trtplayer.listeners.OnStateChangedListener;
import net.zaldedex.trtplayer.listeners.OnVideoSizeChanged;
import net.zaldedex.trtplayer.listeners.PIPActionsListener;
import net.zaldedex.trtplayer.listeners.PlayerButtonListener;
import net.zaldedex.trtplayer.listeners.PlayerDidYouSleepListener;
import net.zaldedex.trtplayer.listeners.PlayerEndListener;
import net.zaldedex.trtplayer.listeners.TrtPlayerListeners;
import net.zaldedex.trtplayer.listeners.VideoControlsViewVisibilityListener;
import net.zaldedex.trtplayer.playerImpl.ContentType;
import net.zaldedex.trtplayer.playerImpl.LiveChannelMedia;
import net.zaldedex.trtplayer.playerImpl.Playable;
import net.zaldedex.trtplayer.playerImpl.TRTPlayerImpl;
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager;
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerConfig;
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent;
import net.zaldedex.trtplayer.ui.listener.ExoPlayerListener;
import net.zaldedex.trtplayer.ui.listener.NextEpisode;
import net.zaldedex.trtplayer.ui.listener.NextEpisodePlayWithDrm;
import net.zaldedex.trtplayer.ui.listener.OnCompletionListener;
import net.zaldedex.trtplayer.ui.listener.SkipIntro;
import net.zaldedex.trtplayer.ui.listener.VideoControlsSeekListener;
import net.zaldedex.trtplayer.ui.listener.VideoControlsVisibilityListener;
import net.zaldedex.trtplayer.ui.playerControl.CustomDrawable;
import net.zaldedex.trtplayer.ui.playerControl.DefaultVideoControls;
import net.zaldedex.trtplayer.ui.playerControl.MobileLiveControls;
import net.zaldedex.trtplayer.ui.playerControl.MobileVODControls;
import net.zaldedex.trtplayer.ui.playerControl.TVLiveControls;
import net.zaldedex.trtplayer.ui.playerControl.TVVODControls;
import net.zaldedex.trtplayer.ui.playerControl.VideoControls;
import net.zaldedex.trtplayer.ui.theme.ObjectProfileTheme;
import net.zaldedex.trtplayer.ui.theme.PlayerTheme;
import net.zaldedex.trtplayer.ui.theme.ProfileThemeModel;
import net.zaldedex.trtplayer.ui.theme.StyleCompat;
import net.zaldedex.trtplayer.ui.theme.TextSizeCompat;
import net.zaldedex.trtplayer.utils.DeviceMode;
import net.zaldedex.trtplayer.utils.MultipleEventHelper;
import net.zaldedex.trtplayer.utils.MultipleEventKt;
import net.zaldedex.trtplayer.utils.extensions.ScreenUtilKt;

/**
 * Implements AdViewProvider so an ad loader can take overlayFrameLayout as the view group for ad
 * UI and read which views cover the video.
 */
public class VideoView extends FrameLayout implements AdViewProvider {
    /**
     * The PlayerView from the layout; zoom animates its scale, and touch listeners are set on it
     * as well as on this view.
     */
    private PlayerView videoFrameLayout;
    private InactivityListener inactivityListener;
    /**
     * Public flag; the code shown here only sets its initial value.
     */
    public Boolean channelSeekable = true;
    private PlayerConfig playerConfig;
    private Context context;
    /**
     * Item currently loaded; set by switchPlayableMain and the offline and next-episode paths, and
     * read by most episode, skip-intro and subtitle logic.
     */
    private Playable playable;
    /**
     * The live channel whose URI and ad server type are changed in place while its fallback
     * sources are tried.
     */
    private Playable liveChannel;
    /**
     * All seasons flattened into one list in season order, built by addPlayableContentList; drives
     * previous/next episode and getNextPlayable.
     */
    private List<Playable> allPlayableList;
    /**
     * Alternative sources of the live channel, tried in list order by updateLiveChannelSource.
     */
    private List<LiveChannelMedia> liveChannelMediaList;
    /**
     * One list of playables per season; null when no season content was given, which removes the
     * episode controls.
     */
    private List<List<Playable>> playableList = null;
    /**
     * Concrete controls chosen by initVideoControl; replaced by preparePlayer and set to null by
     * release().
     */
    private VideoControls videoControlView;
    /**
     * Width-to-height ratio of the displayed video, updated by the player's size callback and used
     * by zoomIn.
     */
    private float videoAspectRatio;
    TrtPlayerListeners trtPlayerListeners;
    private OnStateChangedListener onStateChangedListener;
    private OnVideoSizeChanged onVideoSizeChangedListener;
    private OnPlaybackParametersChanged onPlaybackParametersChangedListener;
    private OnEventsListener onEventListener;
    private View overlayFrameLayout;
    private TextView debugTextView;
    private OnMoviesEndListener onMoviesEndListener;
    private OnSeriesEndListener onSeriesEndListener;
    private OnPlayerErrorListener onPlayerErrorListener;
    private VideoControlsViewVisibilityListener videoControlsViewVisibilityListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnContentStateListener onContentStateListener;
    private PlayerEndListener playerEndListener;
    private PlayerButtonListener playerButtonListener;
    private PIPActionsListener pipActionsListener;
    private PlayerDidYouSleepListener playerDidYouSleepListener;
    /**
     * Episodes of the current season; each switch that changes season reassigns it to
     * playableList.get(playableSeasonIndex).
     */
    private List<Playable> episodesList = null;
    /**
     * Count of episode advances made while the controls were inactive; more than 2 at the end of
     * an episode triggers the did-you-sleep prompt.
     */
    private int didYouSleepEpisodeCount = 0;
    /**
     * Set by onError for a bad HTTP status and cleared on the next STATE_IDLE report, which then
     * shows the idle screen.
     */
    private boolean chunkDownloadError = false;

    public OnDestroyViewListener onDestroyViewListener;
    private OnNextEpisode onNextEpisode;
    private OnMoreLikeThis onMoreLikeThis;
    private OnSkipIntroListener skipIntroListener = null;
    private TRTPlayerImpl trtPlayer;
    private Playable nextPlayable;
    private NextEpisodePlayWithDrm nextEpisodePlayWithDrm;
    public boolean isPaused = false;
    /**
     * Ensures the next-episode prompt is raised at most once per item; switchPlayableMain clears
     * it.
     */
    public boolean isNextEpisodeSignalSend = false;
    private ViewPropertyAnimator viewPropertyAnimator;
    /**
     * Position in milliseconds where the current playback started; Math.toIntExact throws
     * ArithmeticException above Integer.MAX_VALUE ms, about 24.8 days.
     */
    private int contentTimeStart = 0;
    /**
     * Width in milliseconds of the window after the next-episode time in which seekForward shows
     * the next-episode prompt.
     */
    private static final Long TEN_SECOND = 10000L;
    public Long epgStartTime = null;
    public String epgProgramTitle = "";
    public OnSeekListener onSeekListener;
    /**
     * Track lists filled by callers; getSubtitleAudioButtonVisibility reads the audio and subtitle
     * sizes.
     */
    public List<ClosedCaptionManager.CaptionItem> videoList;
    public List<ClosedCaptionManager.CaptionItem> audioList;
    public List<ClosedCaptionManager.CaptionItem> subtitleList;
    public List<TvGuideEpisode> tvGuideEpisodeList;
    OnCompletionListener onCompletionListener;
    public OnPIPModeListener onPIPModeListener;
    private View geoBlockLayout;
    public boolean firstStart = true;
    public boolean isGeoBlock = false;
    /**
     * Index of the current episode within its season, despite the name.
     */
    private int playableSeriesIndex = 0;
    /**
     * Index of the current season in playableList.
     */
    private int playableSeasonIndex = 0;

    /**
     * setup runs before the context field is assigned, so it uses its parameter and getContext();
     * the field is only read later by the subtitle theme methods.
     */
    public VideoView(Context context) {
        super(context);
        setup(context, null);
        this.context = context;
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
        this.context = context;
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
        this.context = context;
    }

    public List<List<Playable>> getPlayableList() {
        return playableList;
    }

    /**
     * Needs a live player; throws if setPlayerConfig has not run or release() has.
     */
    public final Map<RendererType, TrackGroupArray> availableTracks() {
        return trtPlayer.availableTracks();
    }

    /**
     * Hands the layout's debug TextView to the player to fill.
     */
    public void startDebugView() {
        trtPlayer.startDebugView(debugTextView);
    }

    /**
     * Returns 0 when there is no player, so it is usable before setup and after release.
     */
    public Long currentPosition() {
        if (trtPlayer != null) {
            return trtPlayer.currentPosition();
        } else {
            return 0L;
        }
    }

    public int getContentTimeStart() {
        return contentTimeStart;
    }

    public Long contentPosition() {
        if (trtPlayer != null) {
            return trtPlayer.contentPosition();
        } else {
            return 0L;
        }
    }

    public boolean isPlaying() {
        if (trtPlayer != null) {
            return trtPlayer.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * Unlike currentPosition, has no null check and needs a live player.
     */
    public long duration() {
        return trtPlayer.getDuration();
    }

    /**
     * Skipped in the layout editor; otherwise detaching releases the player, and reattaching does
     * not recreate it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            release();
        }
    }

    /**
     * Controls are detached before the player is released; both references are nulled, so
     * isTrtPlayerDestroyed turns true and a second call does nothing.
     */
    public void release() {
        if (videoControlView != null) {
            videoControlView.onDetachedFromView(this);
            videoControlView = null;
        }
        if (trtPlayer != null) {
            trtPlayer.release();
            trtPlayer = null;
        }
    }

    /**
     * In the layout editor nothing is inflated; otherwise the layout is inflated and default
     * on-demand controls are built with no player yet.
     */
    private void setup(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        initView(context, attrs);
        postInit(true);

    }

    public void setTrtPlayerListeners(final TrtPlayerListeners trtPlayerListeners) {
        this.trtPlayerListeners = trtPlayerListeners;
    }

    /**
     * The field is stored before preparePlayer runs, because postInit reads playerConfig.isLive
     * when a logo is requested.
     */
    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
        preparePlayer(playerConfig);
    }

    public void setSkipIntro(OnSkipIntroListener skipIntroListener) {
        this.skipIntroListener = skipIntroListener;
    }

    public void setNextEpisodePlayWithDrm(NextEpisodePlayWithDrm nextEpisodePlayWithDrm) {
        this.nextEpisodePlayWithDrm = nextEpisodePlayWithDrm;

    }

    /**
     * Controls are rebuilt first, since the listeners added below are attached to the new
     * controls; the context must be an Activity or the orientation cast throws ClassCastException.
     */
    private void preparePlayer(PlayerConfig playerConfig) {

        postInit(true, playerConfig.isLive, playerConfig.corporateLogo, playerConfig.shouldShowLogo);


        trtPlayer = new TRTPlayerImpl(playerConfig, this);
        ((Activity) playerConfig.context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // Bridges player callbacks: pass-through callbacks go to the host's listeners when set,
        // while state, error and size callbacks also update the controls and this view's fields.
        trtPlayer.addListener(new ExoPlayerListener() {
            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onTimeLineChanged(timeline, reason);
                }
            }

            @Override
            public void onMetadata(@NonNull Metadata metadata) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onMetadata(metadata);
                }

            }

            @Override
            public void onCues(@NonNull List<Cue> cueGroup) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onCues(cueGroup);
                }
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onTracksChanged(trackGroups, trackSelections);
                }
            }

            @Override
            public void onStaticMetadataChanged(@NonNull List<Metadata> metadataList) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onStaticMetadataChanged(metadataList);
                }
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onMediaMetadataChanged(mediaMetadata);
                }
            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onAudioSessionIdChanged(audioSessionId);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onRenderedFirstFrame();
                }
            }

            // Forwards the grouped event callback to the host without handling it here.
            @Override
            public void onEvents(@NonNull Player player, Player.Events events) {
                if (onEventListener != null) {
                    onEventListener.onEvents(player, events);
                }
            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
                if (onPlaybackParametersChangedListener != null) {
                    onPlaybackParametersChangedListener.onPlaybackParametersChanged(playbackParameters);

                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(width, height);

                }

            }

            // Runs on each state change and handles, in order, play-when-ready, ready, ended and
            // idle-after-chunk-error, then notifies the host with the possibly replaced state.
            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {
                // While playWhenReady holds, an ad shows the ad UI and content switches the
                // play/pause control to playing.
                if (playWhenReady) {
                    if (trtPlayer.isAdPlaying()) {
                        videoControlView.showAds(true);
                    } else {
                        videoControlView.updatePlaybackState(true);
                    }
                }
                // On ready, duration and idle view are refreshed and each control type is told
                // which buttons to drop for the current item.
                if (Player.STATE_READY == playbackState) {
                    /*player is ready to play without buffering*/
                    videoControlView.setDuration(trtPlayer.getDuration());
                    videoControlView.resetIdleView();
                    if (videoControlView instanceof MobileVODControls) {
                        videoControlView.setSubtitleViewRemoved(getSubtitleAudioButtonVisibility());
                        // Episode views are dropped when there are no seasons; next-episode is
                        // dropped only on the last episode of the last season, e.g. season index 2
                        // of 3 and episode index 9 of 10.
                        videoControlView.setEpisodeViewRemoved(playableList == null);
                        if (playableList != null & episodesList != null) {
                            videoControlView.setNextEpisodeViewRemoved(playableSeriesIndex == episodesList.size() - 1 & playableSeasonIndex == playableList.size() - 1);
                        }
                    } else if (videoControlView instanceof TVVODControls) {
                        // Backward and forward buttons follow the position in allPlayableList: the
                        // first item hides backward, the last hides forward.
                        if (playable != null && playable.getEpisodeIndex() != null) {
                            videoControlView.setOnVisibilityBackwardAndForward(!isFirstCurrentEpisode(), !isLastCurrentEpisode());
                        }
                        videoControlView.setSubtitleButtonRemoved(getSubtitleAudioButtonVisibility());
                        videoControlView.setEpisodeButtonRemoved(playableList == null);
                    }

                    videoControlView.updateVisibilityOfProgressBar(false);
                    // The loading indicator stays up while an ad is playing.
                    if (!trtPlayer.isAdPlaying())
                        videoControlView.finishLoading();
                }
                // USER_INTERACTED is a marker set by the controls; seeing it resets the counter to
                // 0, otherwise each ended item adds one, e.g. 2 becomes 3.
                if (Player.STATE_ENDED == playbackState) {
                    if (videoControlView.getInactivityCounter() == DefaultVideoControls.Companion.getUSER_INTERACTED()) {
                        videoControlView.setInactivityCounter(0);
                    } else {
                        videoControlView.setInactivityCounter(videoControlView.getInactivityCounter() + 1);
                    }
                    if (inactivityListener != null) {
                        inactivityListener.onInactivity(videoControlView.getInactivityCounter());
                    }
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                    if (trtPlayer.isAdPlaying()) {
                        videoControlView.showAds(false);
                    }
                    // The prompt needs on-demand controls, season content, inactive controls and
                    // more than 2 unattended advances, so the third auto-advance in a row is not
                    // enough but the fourth is; the count restarts at 0.
                    if ((videoControlView instanceof TVVODControls || videoControlView instanceof MobileVODControls) && episodesList != null && !episodesList.isEmpty() && !videoControlView.isActive() && didYouSleepEpisodeCount > 2 && playerDidYouSleepListener != null) {
                        didYouSleepEpisodeCount = 0;
                        playerDidYouSleepListener.onComplete();
                    }
                    // Season content ending its last episode restores the episode view and, in the
                    // last season, signals series end; a film signals movie end instead.
                    if (episodesList != null && !episodesList.isEmpty()) {
                        if (playableSeriesIndex == episodesList.size() - 1) {
                            if (videoControlView instanceof MobileVODControls) {
                                videoControlView.setEpisodeViewRemoved(false);
                            } else if (videoControlView instanceof TVVODControls) {
                                videoControlView.setEpisodeButtonRemoved(false);
                            }
                            if (playableSeasonIndex == playableList.size() - 1 && onSeriesEndListener != null) {
                                onSeriesEndListener.onComplete();
                            }
                        } else {
                            // Marks the controls inactive so the next automatic advance counts
                            // towards the did-you-sleep prompt unless the user touches the screen.
                            videoControlView.setActive(false);
                        }
                    } else {
                        if (onMoviesEndListener != null) {
                            onMoviesEndListener.onComplete();
                        }
                    }
                }

                // After a bad-status chunk error the player reports idle; the loader is stopped,
                // the idle view shown, and the host receives the custom state instead of idle.
                if (playbackState == Player.STATE_IDLE && chunkDownloadError) {
                    chunkDownloadError = false;
                    finishLoading();
                    videoControlView.showIdle();
                    playbackState = 5; // custom state reported after a chunk download error

                }
                if (onStateChangedListener != null) {
                    // The PIP listener is only updated when a state listener is also registered.
                    if (pipActionsListener != null)
                        pipActionsListener.onPlayerStateChanged(isPlaying(), isAdPlaying());
                    onStateChangedListener.onState(playWhenReady, playbackState);
                }

            }

            // The host's error callback is debounced by DEBOUNCE_TIME, so bursts of errors reach
            // it once; the state fields below are set only when an error listener is registered.
            @Override
            public void onError(@NonNull PlaybackException playbackException) {
                if (onPlayerErrorListener != null) {
                    MultipleEventHelper.Companion.clickOnce(MultipleEventKt.DEBOUNCE_TIME, () -> {
                        onPlayerErrorListener.onError(playbackException);
                        return null;
                    });
                    if (playbackException != null && playbackException.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                        chunkDownloadError = true;
                        if (playbackException.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                            // An HTTP 403 response marks the stream as geo-blocked: the block
                            // layer is shown, retry() stops preparing, and the controls switch to
                            // their blocked layout.
                            if (((HttpDataSource.InvalidResponseCodeException) playbackException.getCause()).responseCode == 403) {
                                isGeoBlock = true;
                                geoBlockLayout.setVisibility(VISIBLE);
                                if (videoControlView != null) {
                                    videoControlView.prepareGeoBlockedControls();
                                }

                            }
                        }
                    }
                }


            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // Applies the pixel ratio to the width, e.g. 1920 by 1080 with ratio 1.0 gives
                // about 1.78; a zero height falls back to 1 to avoid dividing by zero.
                videoAspectRatio = (height == 0) ? 1 : (width * pixelWidthHeightRatio) / height;
                if (onStateChangedListener != null) {
                    onStateChangedListener.onState(width, height, unappliedRotationDegrees);
                }
            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {
                if (trtPlayerListeners != null) {
                    trtPlayerListeners.onTracksChanged(tracks);
                }
            }
        });
        // Runs on each position update from the controls and decides the next-episode prompt and
        // the skip-intro button from the current position.
        videoControlView.addOnSeekChangeListener(position -> {

            // Past a non-zero next-episode time the prompt fires once while playing; before it,
            // the next-episode button is kept hidden until the prompt has fired.
            if (playable.getNextEpisodeTime() != null && playable.getNextEpisodeTime() != 0 && position > playable.getNextEpisodeTime()) {
                if (!isNextEpisodeSignalSend && trtPlayer.isPlaying()) {
                    sendNextEpisodeSignal();
                    if (videoControlView instanceof MobileVODControls) updateContinueWatching(null);
                }
            } else {
                if (!isNextEpisodeSignalSend) {
                    videoControlView.showNextEpisodeButton(false);
                }
            }
            // Skip intro shows inside the window from showSkipIntroTime for skipIntroDuration,
            // e.g. 30000 and 60000 show it between 30000 and 90000 ms; the bounds are exclusive to
            // show it and inclusive to keep it shown.
            if (videoControlView != null && isSkipIntroDataCorrect(playable)) {
                if (!videoControlView.isSkipIntroVisible()) {

                    if (contentPosition() > playable.getShowSkipIntroTime() && contentPosition() < playable.getShowSkipIntroTime() + playable.getSkipIntroDuration()) {
                        videoControlView.showSkipIntro(true, playable.getSkipIntroDuration());
                    } else {
                        videoControlView.showSkipIntro(false, 0L);
                    }

                } else {
                    if (contentPosition() >= playable.getShowSkipIntroTime() && contentPosition() <= playable.getShowSkipIntroTime() + playable.getSkipIntroDuration()) {
                        videoControlView.showSkipIntro(true, playable.getSkipIntroDuration());
                    } else {
                        videoControlView.showSkipIntro(false, 0L);
                    }
                }
            }
        });
        // Relays the controls' shown and hidden events to the host's visibility listener.
        videoControlView.setVisibilityListeners(new VideoControlsVisibilityListener() {
            @Override
            public void onControlsHidden() {
                if (videoControlsViewVisibilityListener != null) {
                    videoControlsViewVisibilityListener.onControlsHidden();
                }

            }

            @Override
            public void onControlsShown() {
                if (videoControlsViewVisibilityListener != null) {
                    videoControlsViewVisibilityListener.onControlsShown();
                }
            }
        });

    }

    /**
     * Before an ad the controls are detached and the overlay enabled; after it the order is
     * reversed so the controls end on top.
     */
    public void removeControllerForAds(boolean value) {
        if (videoControlView != null) {
            if (value) {
                videoControlView.onDetachViewBeforeAds(this);
                enableAdOverlay(true);
            } else {
                enableAdOverlay(false);
                videoControlView.onAttachViewAfterAds(this);
            }
        }
    }

    public void videoFrameLayoutSetPlayer(Player player) {
        videoFrameLayout.setPlayer(player);
    }

    public PlayerView getVideoFrameLayout() {
        return videoFrameLayout;
    }

    /**
     * The overlay takes clicks and focus only while visible, so touches reach the video when it is
     * gone.
     */
    public void enableAdOverlay(boolean value) {
        overlayFrameLayout.setClickable(value);
        overlayFrameLayout.setFocusable(value);
        overlayFrameLayout.setVisibility(value ? VISIBLE : GONE);
    }

    public void addListener(ExoPlayerListener listener) {
        trtPlayer.addListener(listener);
    }

    /**
     * True before setPlayerConfig and after release(), the two states where trtPlayer is null.
     */
    public boolean isTrtPlayerDestroyed() {
        return trtPlayer == null;
    }

    /**
     * Reports no ad when the player is gone, so callers can use it without a null check.
     */
    public boolean isAdPlaying() {
        if (isTrtPlayerDestroyed()) {
            return false;
        }
        return trtPlayer.isAdPlaying();
    }

    /**
     * Controls are not shown during an ad; when content is playing, hide(true) is called right
     * after the show.
     */
    public void showControls() {
        if (!isAdPlaying()) {
            videoControlView.show(null, null);
        }
        if (trtPlayer.isPlaying()) {
            videoControlView.hide(true);
        }
    }

    public void hideController() {
        videoControlView.hide(false);
    }

    /**
     * The geo-block layer is hidden with the controls in picture-in-picture and restored after,
     * but only while the stream is geo-blocked.
     */
    public void hideControllerForPIP(Boolean disable) {
        if (videoControlView != null) {
            videoControlView.hideControllerForPIP(disable);
            if (isGeoBlock) {
                if (disable) {
                    geoBlockLayout.setVisibility(GONE);
                } else {
                    geoBlockLayout.setVisibility(VISIBLE);
                }
            }
        }
    }

    private void showNextEpisodeButton(Boolean value) {
        videoControlView.showNextEpisodeButton(value);
    }

    /**
     * Returns true only when it moved to the next episode of the same season; at a season's end it
     * either signals series end or jumps to the next season's first episode and still returns
     * false.
     */
    public boolean playNextEpisode() {
        if (episodesList != null && !episodesList.isEmpty()) {
            if (playableSeriesIndex == episodesList.size() - 1) {
                if (playableSeasonIndex == playableList.size() - 1) {
                    onSeriesEndListener.onComplete();
                } else {
                    switchPlayable();
                }
                return false;
            } else {
                playableSeriesIndex++;

                // Advancing while the controls are active resets the unattended count; otherwise
                // it grows by one.
                if (videoControlView.isActive()) {
                    didYouSleepEpisodeCount = 0;
                } else {
                    didYouSleepEpisodeCount = didYouSleepEpisodeCount + 1;
                }
                switchPlayable(episodesList.get(playableSeriesIndex));
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Index is within the current season; only the upper bound is checked, and negative values
     * fail in List.get.
     */
    public boolean playEpisode(int index) {
        if (index > (episodesList.size() - 1)) {
            return false;
        } else {
            playableSeriesIndex = index;
            switchPlayable(episodesList.get(index));
            return true;
        }
    }

    /**
     * The season must exist in playableList; the episode index is compared with the size of
     * episodesList, the season currently loaded.
     */
    public boolean playEpisode(int seasonNumber, int index) {
        if (seasonNumber <= (playableList.size() - 1) && index <= (episodesList.size() - 1)) {
            switchPlayableWithIndex(seasonNumber, index);
            return true;
        }
        return false;
    }

    /**
     * Same checks as the overload above; the URL becomes the chosen episode's DRM license URI.
     */
    public boolean playEpisode(String url, int seasonNumber, int index) {
        if (seasonNumber <= (playableList.size() - 1) && index <= (episodesList.size() - 1)) {
            switchPlayableWithIndex(url, seasonNumber, index);
            return true;
        }
        return false;
    }

    /**
     * Finds the current item with indexOf, so equality decides the match; an item absent from the
     * list gives -1 and returns the first entry, and the last entry returns null.
     */
    public Playable getNextPlayable() {
        if (allPlayableList != null && allPlayableList.indexOf(playable) < allPlayableList.size() - 1) {
            final int index = allPlayableList.indexOf(playable);
            // Cached so playNextEpisode(String) can switch to it once a license URI is known.
            nextPlayable = allPlayableList.get(index + 1);
            return nextPlayable;
        }
        return null;
    }

    /**
     * Without a cached next item the current one is replayed with the new license; nothing
     * switches unless a NextEpisodePlayWithDrm callback is set.
     */
    public void playNextEpisode(String value) {
        if (nextPlayable != null) {
            playable = nextPlayable;
            playableSeasonIndex = nextPlayable.getSeasonIndex();
            playableSeriesIndex = nextPlayable.getEpisodeIndex();
        }
        playable.setDrmLicenseUri(Uri.parse(value));
        switchPlayable(playable);

    }

    /**
     * Sets the license on the given item and requests a switch through the same DRM callback path.
     */
    public void playNextEpisodePlayable(Playable playable, String value) {
        playable.setDrmLicenseUri(Uri.parse(value));
        switchPlayable(playable);
    }

    /**
     * Matches by media id; with duplicates the last match wins, and no match gives 0, which then
     * counts as the first episode.
     */
    private int getCurrentEpisodeIndex() {
        int index = 0;
        if (allPlayableList != null) {
            for (int i = 0; i < allPlayableList.size(); i++) {
                if (Objects.equals(playable.getMediaId(), allPlayableList.get(i).getMediaId())) {
                    index = i;
                }
            }
        }
        return index;
    }

    private boolean isFirstCurrentEpisode() {
        return getCurrentEpisodeIndex() == 0;
    }

    /**
     * With no flattened list the current item counts as last, so forward is hidden.
     */
    private boolean isLastCurrentEpisode() {
        return allPlayableList == null || getCurrentEpisodeIndex() == allPlayableList.size() - 1;
    }

    private boolean hasPreviousEpisode() {
        return (getCurrentEpisodeIndex() - 1) >= 0;
    }

    /**
     * Needs allPlayableList; throws NullPointerException without it.
     */
    private boolean hasNextEpisode() {
        return (getCurrentEpisodeIndex() < allPlayableList.size() - 1);
    }

    /**
     * Neighbours come from the flattened list, so backward and forward cross season boundaries.
     */
    public void playBackwardEpisode() {
        if (hasPreviousEpisode()) {
            switchPlayable(allPlayableList.get(getCurrentEpisodeIndex() - 1));
        }
    }

    public void playForwardEpisode() {
        if (hasNextEpisode()) {
            switchPlayable(allPlayableList.get(getCurrentEpisodeIndex() + 1));
        }
    }

    public int getBufferedPercentage() {
        return trtPlayer.getBufferedPercentage();
    }

    /**
     * Resets the inactivity counter so a pause by the host does not count as unattended time.
     */
    public void onPause() {
        videoControlView.setInactivityCounter(0);
        pause();
    }

    /**
     * The live icon is set active both on pause and on play in picture-in-picture.
     */
    public void pauseInPIPMode(){
        pause();
        if(videoControlView instanceof MobileLiveControls){
            ((MobileLiveControls)videoControlView).activateLiveIcon(true);
        }
    }

    public void playInPIPMode(){
        start();
        if(videoControlView instanceof MobileLiveControls){
            ((MobileLiveControls)videoControlView).activateLiveIcon(true);
        }
    }

    public void pause() {
        isPaused = true;
        if (trtPlayer != null) {
            trtPlayer.pause();
        }
        if (videoControlView != null) {
            videoControlView.updatePlaybackState(false);
        }
    }

    /**
     * After resuming, contentTimeStart takes the current position so later elapsed-time reads
     * start from here.
     */
    public void start() {
        isPaused = false;
        if (trtPlayer != null) {
            trtPlayer.start();
        }
        if (videoControlView != null) {
            videoControlView.updatePlaybackState(true);
        }

        if (trtPlayer != null)
            contentTimeStart = Math.toIntExact(trtPlayer.currentPosition());
    }

    /**
     * Needs a live player and controls; the offset also becomes contentTimeStart, e.g. 90000 ms.
     */
    public void startAt(Long offset) {

        isPaused = false;
        contentTimeStart = Math.toIntExact(offset);
        trtPlayer.playAt(offset);
        videoControlView.updatePlaybackState(true);
    }


    /**
     * The loading indicator is shown before the seek so it covers the gap until the player is
     * ready again.
     */
    public void seekTo(long offset) {
        videoControlView.showLoading(false);
        trtPlayer.seekTo(offset);
    }

    /**
     * Seeking back in a live stream needs both seekable flags to be exactly TRUE, null counting as
     * false; otherwise the seek listener receives an error.
     */
    public void DVRseekTo(long offset, String programTitle) {
        if (Boolean.TRUE.equals(playable.getSeekable()) && Boolean.TRUE.equals(playable.getEntitlementSeekable())) {
            videoControlView.showLoading(false);
            trtPlayer.seekTo(offset);
            videoControlView.setActiveLiveIcon(true);
            videoControlView.setProgramTitle(programTitle);

        } else if(onSeekListener != null){
            onSeekListener.seekError(true);
        }
    }

    /**
     * setProgramTitle(true) switches the controls to the live program label rather than a title
     * string.
     */
    public void seekToLive(){
        videoControlView.showLoading(false);
        trtPlayer.seekToLive();
        videoControlView.setProgramTitle(true);
    }

    /**
     * Keeps the progress bar visible instead of the loading overlay, for seeks that should not
     * look like buffering.
     */
    public void seekWithoutLoading(long offset) {
        videoControlView.updateVisibilityOfProgressBar(true);
        trtPlayer.seekTo(offset);
    }

    public void seekTo(float percentagePosition) {
        videoControlView.showLoading(false);
        trtPlayer.seekTo(percentagePosition);
    }

    /**
     * After the jump, a position within ten seconds after the next-episode time, e.g. 1205000 with
     * a time of 1200000, raises more-like-this or the next-episode button unless more-like-this is
     * already visible.
     */
    public void seekForward(final long offset) {
        videoControlView.showLoading(false);
        trtPlayer.seekForward(offset);

        if (playable.getNextEpisodeTime() != null && playable.getNextEpisodeTime() != 0 && currentPosition() > playable.getNextEpisodeTime() && currentPosition() < playable.getNextEpisodeTime() + TEN_SECOND && (onMoreLikeThis == null || !onMoreLikeThis.isVisible())) {
            if (onMoreLikeThis != null && shouldShowMoreLikeThis()) {
                onMoreLikeThis.showMoreLikeThis();
            } else {
                videoControlView.showNextEpisodeButton(true);
            }
        }
        if (onSeekListener != null)
            onSeekListener.seekForward(offset);
    }

    public void seekBackward(final long offset) {
        videoControlView.showLoading(false);

        trtPlayer.seekBackward(offset);
        if (onSeekListener != null)
            onSeekListener.seekBackward(offset);
    }

    /**
     * Picture-in-picture variants skip the controls and tolerate a missing player, since the
     * controls may be hidden or gone.
     */
    public void seekForwardForPIP(final long offset) {
        if (trtPlayer != null)
            trtPlayer.seekForward(offset);
        if (onSeekListener != null)
            onSeekListener.seekForward(offset);
    }

    public void seekBackwardForPIP(final long offset) {
        if (trtPlayer != null)
            trtPlayer.seekBackward(offset);
        if (onSeekListener != null)
            onSeekListener.seekBackward(offset);
    }


    public void setPlayerDrawableUpdate(CustomDrawable playerDrawableUpdate) {
        videoControlView.setPlayPauseDrawables(playerDrawableUpdate);

    }

    /**
     * Flattens all seasons in order, then starts the item at the given season and episode; both
     * indexes must be in range or List.get throws.
     */
    public void addPlayableContentList(PlayerMediaContent mediaContent) {
        allPlayableList = new ArrayList<>();
        List<List<Playable>> contentList = mediaContent.playableContentList;
        for (int i = 0; i < contentList.size(); i++) {
            List<Playable> list = contentList.get(i);
            allPlayableList.addAll(list);
        }
        playableSeasonIndex = mediaContent.seasonIndex;
        playableSeriesIndex = mediaContent.episodeIndex;
        playableList = mediaContent.playableContentList;
        episodesList = playableList.get(playableSeasonIndex);
        switchPlayableMain(episodesList.get(playableSeriesIndex));
    }

    /**
     * After a geo-block nothing is prepared again; switchPlayableMain clears the flag for the next
     * item.
     */
    public void retry() {
        if (!isTrtPlayerDestroyed()) {
            if (!isGeoBlock)
                trtPlayer.prepare();
        }
    }

    public void showLoading() {
        videoControlView.showLoading(false);
    }


    public void addPlayable(Playable playable) {
        switchPlayableMain(playable);
    }

    /**
     * Sets only the item, titles and source; unlike the overload below it neither attaches the
     * view nor starts playback.
     */
    public void playOffline(Playable playable, MediaSource mediaSource) {
        this.playable = playable;
        playableSeasonIndex = playable.getSeasonIndex();
        playableSeriesIndex = playable.getEpisodeIndex();
        prepareAndSetSubtitle();
        trtPlayer.setMediaSource(mediaSource);
    }

    /**
     * Attaches the player to the view and the caption output before starting at the position
     * calculateStartTime gives.
     */
    public void playOffline(Playable playable, MediaSource.Factory mediaSourceFactory, MediaItem mediaItem) {
        this.playable = playable;
        playableSeasonIndex = playable.getSeasonIndex();
        playableSeriesIndex = playable.getEpisodeIndex();
        prepareAndSetSubtitle();
        trtPlayer.setMediaSource(mediaSourceFactory, mediaItem);
        videoFrameLayoutSetPlayer(trtPlayer.getExoPlayer());
        trtPlayer.addTextOutputListener(ccView);
        videoControlView.showLoading(true);
        trtPlayer.playAt(trtPlayer.calculateStartTime(playable));


    }

    public void switchPlayableFromEpisodeDialog(Playable playable) {
        switchPlayable(playable);
    }

    /**
     * All three skip-intro values must be present and non-negative before any skip-intro window is
     * set up.
     */
    private Boolean isSkipIntroDataCorrect(Playable playable) {

        return playable.getShowSkipIntroTime() != null
                && playable.getShowSkipIntroTime() >= 0
                && playable.getSeekTime() != null
                && playable.getSeekTime() >= 0
                && playable.getSkipIntroDuration() != null
                && playable.getSkipIntroDuration() >= 0;
    }

    /**
     * Builds the detail line from season number, episode number and title through the
     * sub_description string resource, then parses it as HTML.
     */
    private void prepareAndSetSubtitle() {
        Spanned subDetails = Html.fromHtml(getResources().getString(R.string.sub_description, playable.getSeasonNumber(), playable.getEpisodeNumber(), playable.getTitle()), Html.FROM_HTML_MODE_LEGACY);
        setSubTitles(SpannedString.valueOf(playable.getMainTitle()), subDetails);
    }

    /**
     * Moves to the first episode of the next season; callers call it only when the current season
     * is not the last.
     */
    private void switchPlayable() {
        playableSeasonIndex = playableSeasonIndex + 1;
        playableSeriesIndex = 0;
        episodesList = playableList.get(playableSeasonIndex);
        switchPlayable(episodesList.get(playableSeriesIndex));

    }

    private void switchPlayableWithIndex(int seasonNumber, int index) {
        this.playableSeasonIndex = seasonNumber;
        this.playableSeriesIndex = index;
        episodesList = playableList.get(playableSeasonIndex);
        switchPlayable(episodesList.get(playableSeriesIndex));
    }

    private void switchPlayableWithIndex(String url, int seasonNumber, int index) {
        this.playableSeasonIndex = seasonNumber;
        this.playableSeriesIndex = index;
        episodesList = playableList.get(playableSeasonIndex);
        Playable playable = episodesList.get(playableSeriesIndex);
        playable.setDrmLicenseUri(Uri.parse(url));
        switchPlayable(playable);
    }

    private Playable initialNextPlayable;

    /**
     * Saves the current item's position and loads the target's saved one across the three lists,
     * then asks the host for a license; setNextEpisode completes the switch, and without the DRM
     * callback or a player nothing happens.
     */
    private void switchPlayable(Playable nextEpisodePlayableContents) {
        if (nextEpisodePlayWithDrm != null && trtPlayer != null) {

            videoControlView.showLoading(true);

            // Entries are matched by URI, so the same episode held as separate objects in several
            // lists keeps one position.
            for (int i = 0; i < episodesList.size(); i++) {
                if (Objects.equals(episodesList.get(i).getUri(), playable.getUri())) {
                    episodesList.get(i).setCurrentPosition(playable.getCurrentPosition());
                }
                if (Objects.equals(episodesList.get(i).getUri(), nextEpisodePlayableContents.getUri())) {
                    nextEpisodePlayableContents.setCurrentPosition(episodesList.get(i).getCurrentPosition());
                }
            }
            for (int i = 0; i < playableList.get(playableSeasonIndex).size(); i++) {
                if (Objects.equals(playableList.get(playableSeasonIndex).get(i).getUri(), playable.getUri())) {
                    playableList.get(playableSeasonIndex).get(i).setCurrentPosition(playable.getCurrentPosition());
                }
                if (Objects.equals(playableList.get(playableSeasonIndex).get(i).getUri(), nextEpisodePlayableContents.getUri())) {
                    nextEpisodePlayableContents.setCurrentPosition(playableList.get(playableSeasonIndex).get(i).getCurrentPosition());
                }
            }
            for (int i = 0; i < allPlayableList.size(); i++) {
                if (Objects.equals(allPlayableList.get(i).getUri(), playable.getUri())) {
                    allPlayableList.get(i).setCurrentPosition(playable.getCurrentPosition());
                }
                if (Objects.equals(allPlayableList.get(i).getUri(), nextEpisodePlayableContents.getUri())) {
                    nextEpisodePlayableContents.setCurrentPosition(allPlayableList.get(i).getCurrentPosition());
                }
            }
            // Held until the host answers through setNextEpisode with the license URI.
            this.initialNextPlayable = nextEpisodePlayableContents;
            nextEpisodePlayWithDrm.needNextEpisode(nextEpisodePlayableContents.getMediaId(), nextEpisodePlayableContents.getShowId().toString(), nextEpisodePlayableContents.getMainTitle());


        }

    }

    public Playable getCurrentPlayable() {
        return playable;
    }

    /**
     * The pending item is cleared after use, so a repeated answer does nothing.
     */
    public void setNextEpisode(String value) {
        if (initialNextPlayable != null && initialNextPlayable.getContentType() != null) {
            // Only Widevine content gets the license URI from the answer (an episode's playable carries its show's
            // content type). Any other content is played as it is.
            if (initialNextPlayable.getDrmScheme() == DrmScheme.WIDEVINE) {
                initialNextPlayable.setDrmLicenseUri(Uri.parse(value));
            }
            switchPlayableMain(initialNextPlayable);
            initialNextPlayable = null;
        }
    }

    /**
     * Central switch for every item: resets the player, rebinds caption output and surface, resets
     * controls and flags, then loads the item and arms the next-episode and skip-intro timers.
     */
    private void switchPlayableMain(Playable nextEpisodePlayableContents) {
        if (trtPlayer != null) {

            // Reset comes first; the caption output and surface are attached again afterwards so
            // the new item renders to the same views.
            trtPlayer.reset();
            trtPlayer.addTextOutputListener(ccView);
            trtPlayer.setSurfaceView((SurfaceView) videoFrameLayout.getVideoSurfaceView());
            videoControlView.updatePlaybackState(true);
            playable = nextEpisodePlayableContents;
            // The item's own season and episode indexes replace the navigation indexes, so they
            // must match its place in playableList.
            playableSeasonIndex = playable.getSeasonIndex();
            playableSeriesIndex = playable.getEpisodeIndex();
            videoControlView.showLoading(true);
            videoControlView.resetRated();
            videoControlView.showSkipIntro(false, 0L);
            videoControlView.showNextEpisodeButton(false);
            isNextEpisodeSignalSend = false;

            if (trtPlayer.isPlaying()) {
                trtPlayer.stop();
            }
            setShowNextEpisodeByDefault(true);
            prepareAndSetSubtitle();
            // The stored position is in seconds and becomes milliseconds, e.g. 95 gives 95000;
            // null starts at 0.
            contentTimeStart = Math.toIntExact((playable.getCurrentPosition() != null ? playable.getCurrentPosition().intValue() : 0) * 1000L);
            firstStart = true;
            // Geo-block state belongs to the previous item, so it is cleared before the new one
            // loads.
            isGeoBlock = false;
            geoBlockLayout.setVisibility(GONE);
            trtPlayer.addPlayable(playable);
            // The next-episode timer is only armed for season content with a non-zero next-episode
            // time.
            if (episodesList != null && playable.getNextEpisodeTime() != null && playable.getNextEpisodeTime() != 0) {
                setupNextEpisode();
            }
            if (isSkipIntroDataCorrect(playable)) {
                setupSkipIntro(playable.getShowSkipIntroTime(), playable.getSeekTime(), playable.getSkipIntroDuration());
            }

            if (onContentStateListener != null) {
                // The host is told about the new item after the player has been given it.
                onContentStateListener.onContentState(this, playable);
            }
        }
    }

    /**
     * Offline playback arms the skip-intro timer itself, since it does not pass through
     * switchPlayableMain.
     */
    public void setupSkipIntroForOffline(Playable playable) {
        if (isSkipIntroDataCorrect(playable)) {
            setupSkipIntro(playable.getShowSkipIntroTime(), playable.getSeekTime(), playable.getSkipIntroDuration());
        }
    }

    /**
     * The player fires skipIntroTimeCallBack at showSkipIntroTime; clicking seeks to seekTime, and
     * the same listener object is shared with the controls.
     */
    void setupSkipIntro(Long showSkipIntroTime, @NonNull Long seekTime, @NonNull Long skipIntroDuration) {
        SkipIntro skipIntro = new SkipIntro() {

            @Override
            public boolean skipIntroTimeCallBack() {
                // post() queues UI changes on this view's message queue, and the null checks cover
                // a release before the queued task runs.
                post(() -> {
                    if (videoControlView != null) {
                        videoControlView.showSkipIntro(true, skipIntroDuration);
                    }
                });
                if (skipIntroListener != null) {
                    skipIntroListener.skipIntroTimeCallBack();
                }
                return true;
            }

            @Override
            public boolean skipIntroClicked() {
                post(() -> {
                    if (trtPlayer != null && videoControlView != null) {
                        trtPlayer.seekTo(seekTime.longValue());
                        updateContinueWatching(null);
                    }
                });
                if (skipIntroListener != null) {
                    skipIntroListener.skipIntroClicked();
                }
                return true;
            }

            @Override
            public boolean skipIntroEnd() {
                post(() -> {
                    if (videoControlView != null) {
                        videoControlView.showSkipIntro(false, skipIntroDuration);
                    }
                });
                if (skipIntroListener != null) {
                    skipIntroListener.skipIntroEnd();
                }
                return true;
            }
        };
        trtPlayer.skipIntroMessage(showSkipIntroTime, skipIntro);
        videoControlView.setSkipIntroListener(skipIntro);
    }

    /**
     * The same listener is given to the player, which fires it at the next-episode time, and to
     * the controls for the button and countdown.
     */
    private void setupNextEpisode() {
        final NextEpisode nextEpisode = new NextEpisode() {

            @Override
            public boolean showNextEpisode() {
                videoControlView.showNextEpisodeButton(true);
                onNextEpisode.showNextEpisode();
                return true;
            }

            @Override
            public boolean nextEpisodeClicked() {
                // onNextEpisode is called without a null check, so a next-episode listener must be
                // registered before this fires.
                onNextEpisode.nextEpisodeClicked();

                // Same advance rules as playNextEpisode, but without counting unattended advances.
                if (episodesList != null && !episodesList.isEmpty()) {
                    if (playableSeriesIndex == episodesList.size() - 1) {
                        if (playableSeasonIndex == playableList.size() - 1) {
                            onSeriesEndListener.onComplete();
                        } else {
                            switchPlayable();
                        }
                    } else {
                        if (playableSeriesIndex < episodesList.size()) {
                            playableSeriesIndex = playableSeriesIndex + 1;
                            switchPlayable(episodesList.get(playableSeriesIndex));
                        }
                    }
                }
                videoControlView.showNextEpisodeButton(false);


                return true;
            }

            @Override
            public boolean nextEpisodeCancelled() {
                onNextEpisode.nextEpisodeCancelled();
                videoControlView.showNextEpisodeButton(false);
                return true;
            }

            @Override
            public boolean nextEpisodeTimerUp() {
                onNextEpisode.nextEpisodeTimerUp();

                // The countdown ran out: an unattended advance, counted for the did-you-sleep prompt.
                playNextEpisode();
                if (videoControlView != null) videoControlView.showNextEpisodeButton(false);


                return true;
            }
        };

        // Not armed on the last episode of the last season, e.g. episode 9 of 10 in season 2 of 3.
        if (playableSeriesIndex != episodesList.size() - 1 || playableSeasonIndex != playableList.size() - 1) {
            trtPlayer.setNextEpisode(playable.getNextEpisodeTime(), nextEpisode);
            videoControlView.setNextEpisode(nextEpisode);
        }
    }

    /**
     * Only live controls have a title; on-demand controls ignore it.
     */
    public void setTitle(String title) {
        if (title != null) {
            if (videoControlView instanceof MobileLiveControls) {
                ((MobileLiveControls) videoControlView).setTitle(title);
            } else if (videoControlView instanceof TVLiveControls) {
                ((TVLiveControls) videoControlView).setTitle(title);
            }
        }
    }

    public void setProgramTitle(String programTitle){
        if(programTitle != null){
            videoControlView.setProgramTitle(programTitle);
        }
    }

    /**
     * A null rating shows the header on on-demand controls instead of setting a rating.
     */
    public void setParentalGuidance(String parentalGuidance, @Nullable String contentDescp) {
        if (parentalGuidance != null) {
            if (videoControlView instanceof MobileVODControls) {
                ((MobileVODControls) videoControlView).setParentalGuidance(parentalGuidance, contentDescp);
            } else if (videoControlView instanceof TVVODControls) {
                ((TVVODControls) videoControlView).setParentalGuidance(parentalGuidance, contentDescp);
            }
        } else {
            if (videoControlView instanceof MobileVODControls) {
                ((MobileVODControls) videoControlView).changeVisibilityOfHeader(true);
            } else if (videoControlView instanceof TVVODControls) {
                ((TVVODControls) videoControlView).changeVisibilityOfHeader(true);
            }
        }
    }

    /**
     * Series episodes other than trailers show the title and detail line; other content shows only
     * the title. Needs a current item.
     */
    public void setSubTitles(Spanned subTitles, Spanned subDetails) {
        if (subTitles != null && subDetails != null) {
            if (videoControlView instanceof MobileVODControls) {
                if (Objects.equals(playable.getRootContentType(), "series") && !Objects.equals(playable.getContentType(), "trailer")) {
                    ((MobileVODControls) videoControlView).setSubTitle(subTitles);
                    ((MobileVODControls) videoControlView).setSubDetail(subDetails);
                } else {

                    ((MobileVODControls) videoControlView).setSubTitle(subTitles);
                }

            } else if (videoControlView instanceof TVVODControls) {
                if (Objects.equals(playable.getRootContentType(), "series") && !Objects.equals(playable.getContentType(), "trailer")) {
                    ((TVVODControls) videoControlView).setSubTitle(subTitles);
                    ((TVVODControls) videoControlView).setSubDetail(subDetails);
                } else {

                    ((TVVODControls) videoControlView).setSubTitle(subTitles);
                }
            }
        }
    }

    /**
     * -1 means the channel is still on its own URI and no fallback source has been tried.
     */
    private int sourceIndex = -1;

    /**
     * Resets the fallback position so a new channel starts from its own URI.
     */
    public void playLiveChannel(Playable liveChannel) {
        this.liveChannel = liveChannel;
        liveChannelMediaList = liveChannel.getLiveChannelMediaList();
        sourceIndex = -1;
        playNextChannel(liveChannel, liveChannel.getTitle());
    }

    /**
     * Tries the next fallback in order, e.g. with three sources it moves from -1 to 0, 1, 2 and
     * then goes idle; a single-source list goes idle at once.
     */
    public void updateLiveChannelSource() {


        if (liveChannelMediaList.size() > 1 && sourceIndex < (liveChannelMediaList.size() - 1)) {

            sourceIndex = sourceIndex + 1;
            updateLiveChannelPlayable(liveChannelMediaList.get(sourceIndex).url, liveChannelMediaList.get(sourceIndex).adServerType);
            playNextChannel(liveChannel, liveChannel.getTitle());
        } else {
            //finish loading and show idle screen
            finishLoading();
            videoControlView.showIdle();
        }

    }

    /**
     * Mutates the channel object in place, so its URI and ad server type stay changed after the
     * switch.
     */
    private void updateLiveChannelPlayable(String url, String adServerType) {
        liveChannel.setUri(Uri.parse(url));
        liveChannel.setContentAdServerType(ContentAdServerTypeKt.getContentAdServerType(adServerType));
    }

    /**
     * Both call sites pass the channel title as the second argument, which reaches setTitle.
     */
    private void playNextChannel(Playable liveChannel, String tvLogoUrl) {
        switchPlayableMain(liveChannel);
        setTitle(tvLogoUrl);
        videoControlView.resetLiveIcon();
        // Null seekable flags count as false; a channel without an ad server type passes an empty one.
        videoControlView.setSeekable(Boolean.TRUE.equals(liveChannel.getSeekable()),Boolean.TRUE.equals(liveChannel.getEntitlementSeekable()),liveChannel.getContentAdServerType() != null ? liveChannel.getContentAdServerType().getValue() : "");
        videoControlView.setTVGuideButtonRemoved(false);
    }

    /**
     * Throws IllegalStateException when the layout lacks the ad overlay.
     */
    @Override
    public ViewGroup getAdViewGroup() {
        return (ViewGroup) Assertions.checkStateNotNull(
                overlayFrameLayout, "exo_ad_overlay must be present for ad playback");
    }

    /**
     * The overlay is declared as not covering the video, and this whole view as the controls
     * layer.
     */
    @Override
    public List<AdOverlayInfo> getAdOverlayInfos() {
        List<AdOverlayInfo> overlayViews = new ArrayList<>();

        if (overlayFrameLayout != null)
            overlayViews.add(
                    new AdOverlayInfo.Builder(overlayFrameLayout, AdOverlayInfo.PURPOSE_NOT_VISIBLE).build());

        overlayViews.add(
                new AdOverlayInfo.Builder(this, AdOverlayInfo.PURPOSE_CONTROLS).build());

        return ImmutableList.copyOf(overlayViews);
    }

    /**
     * Null before setPlayerConfig and after release().
     */
    public Player getPlayer() {
        if (trtPlayer != null) {
            return trtPlayer.getExoPlayer();
        } else {
            return null;
        }
    }

    public Looper exoPlayerLooper() {
        return trtPlayer.exoPlayerLooper();
    }

    public void addIma(ImaSdkSettings imaSdkSettings) {
        trtPlayer.addIma(imaSdkSettings);
    }

    /**
     * Used at construction: no live mode and no logo, so playerConfig is not read.
     */
    protected void postInit(@NonNull Boolean setupControls) {
        postInit(setupControls, false, null, false);
    }

    /**
     * Builds the controls, adds pinch-zoom and tap handling on non-TV devices, adds the logo when
     * asked, then attaches the controls.
     */
    private void postInit(@NonNull Boolean setupControls, Boolean isLive, String showLogo, Boolean shouldShowLogo) {

        if (setupControls) {
            initVideoControl(isLive);


            if (!DeviceMode.isDeviceTV(getContext())) {
                setClickable(true);

                // onScale returns false, so the detector keeps measuring from the gesture's start
                // and getScaleFactor at the end compares the final span with the first.
                ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        return false;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        userScaling = true;
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        // A pinch that narrowed the span returns to normal size; any other pinch
                        // zooms to fill.
                        if (detector.getScaleFactor() < 1) {
                            zoomOut();
                        } else {
                            zoomIn();
                        }
                    }
                });


                // Any touch marks the controls active, which resets the unattended count; the
                // ACTION_UP that ends a pinch only clears the pinch flag instead of toggling the
                // controls.
                OnTouchListener onTouchListener = (view, event) -> {
                    if (videoControlView != null)
                        videoControlView.setActive(true);
                    scaleGestureDetector.onTouchEvent(event);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (userScaling) {
                            userScaling = false;
                        } else {
                            if (videoControlView != null) {
                                // During an ad the touch is consumed without toggling controls.
                                if (trtPlayer.isAdPlaying()) {
                                    return true;
                                }
                                if (videoControlView.isVisible()) {
                                    videoControlView.hide(false);
                                } else {
                                    // Locked controls are not reopened by a tap.
                                    if (!videoControlView.isLocked()) {
                                        showControls();
                                    }
                                }
                            }
                        }

                    }
                    return true;
                };
                setOnTouchListener(onTouchListener);
                videoControlView.setOnTouchListener(onTouchListener);
            }
            // Runs only when asked to show a logo for live content; playerConfig was set by
            // setPlayerConfig, and the order of checks keeps it unread from the constructor path.
            if (shouldShowLogo && playerConfig.isLive && !showLogo.isEmpty()) {
                final RelativeLayout logoLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.logo_view, null);
                loadImage(logoLayout.findViewById(R.id.image_view_logo), showLogo);
                setLayoutParams(logoLayout);
                addView(logoLayout);
            }
            videoControlView.onAttachedToView(this);
        }

    }

    private void loadImage(ImageView view, String url) {
        Glide.with(getContext())
                .load(url)
                .into(view);
    }

    /**
     * Sizes a 16:9 box that fits the display, e.g. 2400 by 1080 gives 1920 by 1080, and 1080 by
     * 2400 gives 1080 by 607.
     */
    private void setLayoutParams(RelativeLayout logoLayout) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = (int) (height * 16.f / 9.f);
        if (width > displayMetrics.widthPixels) {
            width = displayMetrics.widthPixels;
            height = (int) (width * 9.f / 16.f);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        logoLayout.setLayoutParams(layoutParams);
    }

    /**
     * Detaches any previous controls before making new ones, so only one set is attached to this
     * view.
     */
    private void initVideoControl(Boolean isLive) {
        if (videoControlView != null) {
            videoControlView.onDetachedFromView(this);
            videoControlView = null;
        }
        if (isLive) {
            videoControlView = DeviceMode.isDeviceTV(getContext()) ? new TVLiveControls(getContext()) : new MobileLiveControls(getContext());
        } else {
            videoControlView = DeviceMode.isDeviceTV(getContext()) ? new TVVODControls(getContext()) : new MobileVODControls(getContext());
        }
    }

    /**
     * True from the start of a pinch until the next ACTION_UP, so that release is not read as a
     * tap.
     */
    private boolean userScaling;

    /**
     * Cancels a running scale animation so a new zoom starts from the current scale.
     */
    private void viewPropertyAnimator(float value) {
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }
        viewPropertyAnimator = videoFrameLayout.animate();
        viewPropertyAnimator
                .scaleX(value)
                .scaleY(value)
                .setDuration(Constants.ANIMATOR_SCALE_DURATION)
                .start();
    }

    /**
     * Only animates back when a zoom is in effect.
     */
    private void zoomOut() {
        if (1.0f != videoFrameLayout.getScaleX()) {
            viewPropertyAnimator(1f);
        }
    }

    /**
     * Scales so the video fills the screen, e.g. display 2.22 with video 1.78 gives 1.25, and a
     * 2.39 video gives 2.39 divided by 2.22, about 1.08; zoom only starts from normal size.
     */
    private void zoomIn() {
        if (1.0f == videoFrameLayout.getScaleX()) {
            float displayRatio = (float) ScreenUtilKt.getRealWidth(getContext()) / ((float) ScreenUtilKt.getRealHeight(getContext()));
            float videoRatio = videoAspectRatio;
            float scale = displayRatio / videoRatio;
            viewPropertyAnimator(scale > 1.0f ? scale : videoRatio / displayRatio);
        }
    }

    private void resetZoom() {
        videoFrameLayout.setScaleX(1.0f);
        videoFrameLayout.setScaleY(1.0f);
    }

    /**
     * Loads a URI with a Widevine session whose callbacks answer with empty byte arrays.
     */
    public void load(final Uri uri) {
        trtPlayer.addTextOutputListener(ccView);
        videoControlView.updatePlaybackState(true);
        videoControlView.showLoading(true);
        trtPlayer.loadVideo(uri, DrmBuilder.prepare(new DrmSessionData(DrmScheme.WIDEVINE, new MediaDrmCallback() {
            @Override
            public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
                return new byte[0];
            }

            @Override
            public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
                return new byte[0];
            }
        })));
    }

    /**
     * The PlayerView gets the listener too, so touches on the video reach it as well.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        videoFrameLayout.setOnTouchListener(l);
        super.setOnTouchListener(l);
    }

    /**
     * All view references come from video_view_layout and are looked up once here.
     */
    protected void initView(final Context context, AttributeSet attrs) {
        inflate(context, R.layout.video_view_layout, this);
        videoFrameLayout = findViewById(R.id.player_video_aspect_ratio_frame_layout);
        ccView = findViewById(R.id.cc_view);
        debugTextView = findViewById(R.id.debug_text_view);
        // The PlayerView's own subtitle view is hidden; captions are drawn in ccView, which the
        // player is given through addTextOutputListener.
        videoFrameLayout.getSubtitleView().setVisibility(GONE);
        overlayFrameLayout = findViewById(R.id.exo_ad_overlay);
        geoBlockLayout = findViewById(R.id.geo_block);


    }


    SubtitleView ccView;

    /**
     * Indexes select from the theme's size and style lists; an index out of range throws from
     * List.get.
     */
    public void initProfileSubtitleTheme(int textSizeIndex, int styleIndex) {
        final PlayerTheme playerTheme = ObjectProfileTheme.INSTANCE.initPlayerTheme(context);

        TextSizeCompat textSizeCompat = playerTheme.getTextSizeList().get(textSizeIndex);
        StyleCompat styleCompat = playerTheme.getStyleList().get(styleIndex);

        ProfileThemeModel model = new ProfileThemeModel(textSizeCompat, styleCompat);
        setProfileSubtitleTheme(model);

    }

    /**
     * The style's text and background colours become the caption style, and the size is fixed in
     * scaled pixels so caption text follows the font-size setting.
     */
    public void setProfileSubtitleTheme(ProfileThemeModel profileThemeModel) {

        final PlayerTheme playerTheme = ObjectProfileTheme.INSTANCE.initPlayerTheme(context);

        int textSize = profileThemeModel.getTextSize().getSize();

        CaptionStyleCompat captionStyleCompat = playerTheme.getCaptionStyleModel(profileThemeModel.getStyle().getTextColor(), profileThemeModel.getStyle().getBackgroundColor());

        ccView.setStyle(captionStyleCompat);
        ccView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

    }

    /**
     * Returns true when the subtitle/audio button should be removed: kept only when subdub is on
     * and there are at least 2 subtitles or 2 audio tracks, e.g. 1 subtitle and 2 audio keeps it.
     */
    private Boolean getSubtitleAudioButtonVisibility() {
        if (playable.getShowSubDub() != null && playable.getShowSubDub()) {
            return !(subtitleList != null && subtitleList.size() >= 2 || audioList != null && audioList.size() >= 2);
        } else {
            return true;
        }

    }

    /**
     * A secure surface keeps the video out of screenshots and non-secure displays.
     */
    public void setSurfaceSecure(Boolean value) {
        ((SurfaceView) videoFrameLayout.getVideoSurfaceView()).setSecure(value);
    }

    public void setTrack(RendererType renderer, Integer groupIndex, Integer newTrackIndex) {
        trtPlayer.setSelectedTrack(renderer, groupIndex, newTrackIndex);
    }

    public void setTrack(ClosedCaptionManager.CaptionItem captionItem) {
        trtPlayer.setSelectedTrack(captionItem);
    }

    public int getSelectedTrackIndex(RendererType renderer, Integer groupIndex) {
        return trtPlayer.getSelectedTrackIndex(renderer, groupIndex);
    }

    /**
     * Returns the current item or null, like reading the field directly.
     */
    public Playable getPlayable() {
        if (playable != null) {
            return playable;
        } else {
            return null;
        }
    }

    public void setVisibilityListener(VideoControlsViewVisibilityListener visibilityListener) {
        this.videoControlsViewVisibilityListener = visibilityListener;
    }

    public void setInactivityListener(InactivityListener inactivityListener) {
        this.inactivityListener = inactivityListener;
    }

    public void setOnEventsListener(OnEventsListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public void setOnPlayerErrorListener(OnPlayerErrorListener onPlayerErrorListener) {
        this.onPlayerErrorListener = onPlayerErrorListener;
    }

    public void setOnNextEpisodeListener(OnNextEpisode onNextEpisode) {
        this.onNextEpisode = onNextEpisode;

    }

    public void setOnMoreLikeThisListener(OnMoreLikeThis onMoreLikeThis) {
        this.onMoreLikeThis = onMoreLikeThis;

    }

    public void setOnPlaybackParametersChangedListener(OnPlaybackParametersChanged onPlaybackParametersChangedListener) {
        this.onPlaybackParametersChangedListener = onPlaybackParametersChangedListener;

    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChanged onVideoSizeChangedListener) {
        this.onVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    public void setOnStateChanged(final OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;

    }

    public void setPipActionsListener(final PIPActionsListener pipActionsListener) {
        this.pipActionsListener = pipActionsListener;

    }

    /**
     * Lets the host push the picture-in-picture action state without a player state change.
     */
    public void updatePipActions(Boolean isPlaying, Boolean isAdPlaying) {
        if (pipActionsListener != null)
            pipActionsListener.onPlayerStateChanged(isPlaying, isAdPlaying);

    }

    public void updateMelrino(final Boolean value) {
        trtPlayer.updateMelrino(value);
    }

    public void setOnSeekCompleteListener(final OnSeekCompleteListener onSeekCompleteListener) {
        this.onSeekCompleteListener = onSeekCompleteListener;

    }

    public void setOnSeekListener(final OnSeekListener onSeekListener) {
        this.onSeekListener = onSeekListener;
    }

    /**
     * Needs the controls to be DefaultVideoControls or the cast throws; the seek direction is
     * found by comparing the current position with the target when the seek ends.
     */
    public void setOnSeekTouchListener(final OnSeekListener onSeekListener) {
        ((DefaultVideoControls) videoControlView).setSeekListener(new VideoControlsSeekListener() {
            @Override
            public boolean onSeekStarted() {
                return false;
            }

            @Override
            public boolean onSeekEnded(long position) {

                if (onSeekListener != null) {
                    if (currentPosition() < position) {
                        onSeekListener.seekForward(position);
                    } else {
                        onSeekListener.seekBackward(position);

                    }

                }
                return false;
            }

            @Override
            public boolean seekToLive() {
                return false;
            }
        });

    }

    public void setPlayerButtonListener(final PlayerButtonListener playerButtonListener) {
        this.playerButtonListener = playerButtonListener;
        videoControlView.setButtonListener(playerButtonListener);

    }

    /**
     * The end listener is wrapped as the completion callback fired on every ended state.
     */
    public void setPlayerEndListener(final PlayerEndListener playerEndListener) {
        this.playerEndListener = playerEndListener;
        onCompletionListener = playerEndListener::onComplete;
    }

    public void setPlayerDidYouSleepListener(final PlayerDidYouSleepListener playerDidYouSleepListener) {
        this.playerDidYouSleepListener = playerDidYouSleepListener;
    }

    public void setPreferredTextAndAudio(String language) {
        trtPlayer.setPreferredTextAndAudio(language);
    }

    public void setPreferredTextLanguage(String language) {
        trtPlayer.setPreferredTextLanguage(language);
    }

    public void setPreferredAudioLanguage(String language) {
        trtPlayer.setPreferredAudioLanguage(language);
    }

    public boolean isRendererEnabled(RendererType renderer) {
        return trtPlayer.isRendererEnabled(renderer);
    }

    public void setPlaybackSpeed(Float value) {
        trtPlayer.setPlaybackSpeed(value);
    }

    public Float getPlaybackSpeed() {
        if (trtPlayer != null) {
            return trtPlayer.getPlaybackSpeed();
        } else {
            return null;
        }
    }

    public void setOnSeriesEndListener(OnSeriesEndListener onSeriesEndListener) {
        this.onSeriesEndListener = onSeriesEndListener;
    }

    public void setOnMoviesEndListener(OnMoviesEndListener onMoviesEndListener) {
        this.onMoviesEndListener = onMoviesEndListener;
    }

    public void setOnContentStateListener(OnContentStateListener onContentStateListener) {
        this.onContentStateListener = onContentStateListener;
    }

    public void setOnPIPModeListener(OnPIPModeListener onPIPModeListener) {
        this.onPIPModeListener = onPIPModeListener;
    }

    public void setOnDestroyViewListener(OnDestroyViewListener onDestroyViewListener) {
        this.onDestroyViewListener = onDestroyViewListener;
    }

    public void setShowNextEpisodeByDefault(boolean value) {
        videoControlView.setShowNextEpisodeButtonDefault(value);

    }

    /**
     * Fixed ids disable audio or captions or restore the default caption choice; any other item is
     * selected as a track, clearing earlier caption choices first.
     */
    public void onTrackSelected(final ClosedCaptionManager.CaptionItem captionItem, RendererType rendererType) {
        switch (captionItem.getId()) {
            case ClosedCaptionManager.AUDIO_DISABLED:
                trtPlayer.setRendererEnabled(RendererType.AUDIO, false);
                break;
            case ClosedCaptionManager.CC_DISABLED:
                trtPlayer.setRendererEnabled(RendererType.CLOSED_CAPTION, false);
                break;
            case ClosedCaptionManager.CC_DEFAULT:
                trtPlayer.clearSelectedTracks(RendererType.CLOSED_CAPTION);
                break;
            default:
                if (rendererType == RendererType.CLOSED_CAPTION) {
                    trtPlayer.clearSelectedTracks(RendererType.CLOSED_CAPTION);
                }
                setTrack(captionItem);
                break;
        }
    }

    /**
     * Same next-episode threshold as the seek listener, and also tells the controls whether
     * continue-watching is past it.
     */
    public void updateProgress(Long contentPosition) {

        if (playable.getNextEpisodeTime() != null && playable.getNextEpisodeTime() != 0 && contentPosition > playable.getNextEpisodeTime()) {
            if (!isNextEpisodeSignalSend && trtPlayer.isPlaying()) {
                sendNextEpisodeSignal();
            }
            videoControlView.sendNextEpisodeCWSignal(true);
        } else {
            if (!isNextEpisodeSignalSend) {
                videoControlView.showNextEpisodeButton(false);
            }
            videoControlView.sendNextEpisodeCWSignal(false);
        }

    }

    /**
     * True for content without seasons or on the last episode of the last season, where there is
     * no next episode to offer.
     */
    private boolean shouldShowMoreLikeThis() {
        return episodesList == null || episodesList.isEmpty() || (playableSeriesIndex == episodesList.size() - 1 && playableSeasonIndex == playableList.size() - 1);
    }

    public void updateContinueWatching(final Boolean value) {
        if (videoControlView != null) {
            videoControlView.updateContinueWatching(value);
        }
    }

    /**
     * An open more-like-this panel suppresses both prompts, yet the signal still counts as sent.
     */
    public void sendNextEpisodeSignal() {
        if (onMoreLikeThis != null) {
            if (!onMoreLikeThis.isVisible()) {
                if (shouldShowMoreLikeThis()) {
                    onMoreLikeThis.showMoreLikeThis();
                } else {
                    videoControlView.showNextEpisodeButton(true);
                }
            }
        } else {
            videoControlView.showNextEpisodeButton(true);
        }
        isNextEpisodeSignalSend = true;
    }

    public void hideControllerForAds(Boolean value) {
        videoControlView.hideControllerForAds(value);
    }

    public void muxVideoChange(CustomerVideoData customerVideoData) {
        trtPlayer.muxVideoChange(customerVideoData);
    }

    public void setTvGuidePopupVisibility(boolean isTvGuidePopupVisible) {
        videoControlView.setTvGuidePopupVisibility(isTvGuidePopupVisible);
    }

    public void setPremiumIconVisibility(boolean visibility) {
        videoControlView.setPremiumIconVisibility(visibility);
    }

    public void finishLoading() {
        if (videoControlView != null) {
            videoControlView.finishLoading();
        }
    }

    public void adFinished() {
        if (onStateChangedListener != null) {
            onStateChangedListener.onAdFinished();
        }
    }


    /**
     * Tap handling: a single tap toggles the controls unless an ad plays, and mobile on-demand
     * controls ignore double taps.
     */
    class GestureTap implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        private final int SWIPE_MIN_DISTANCE = 100;
        private final int SWIPE_THRESHOLD_VELOCITY = 150;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            try {
                // A vertical drift above SWIPE_MIN_DISTANCE pixels makes it decline the fling, and
                // any exception while reading the events also returns false.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MIN_DISTANCE) {
                    return false;
                }
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {


                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {


                }
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!(videoControlView instanceof MobileVODControls)) showControls();

            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            if (trtPlayer.isAdPlaying()) {
                return true;
            }
            if (!(videoControlView instanceof MobileVODControls)) {

                if (videoControlView.isVisible()) {
                    videoControlView.hide(false);
                } else {
                    showControls();
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (trtPlayer.isAdPlaying()) {
                return true;
            }
            if (videoControlView.isVisible()) {
                videoControlView.hide(false);
            } else {
                showControls();

            }
            return true;
        }
    }
}
