/*
 * Wraps one ExoPlayer behind TRTPlayer and adds seeking, track and language choice, timed
 * callbacks, debug output and analytics on top of it. The constructor builds the player and hands
 * it to the VideoView, and for live configs it also prepares a FenbenixClient builder. addPlayable
 * then takes one of three paths: a live server-side-ad stream, whose media source is set from the
 * client's start callback, a source wrapped with an ImaAdsLoader, or a plain source. Each path
 * then clears the view's paused flag and, for non-livestream content, seeks to a resume point. The
 * flags adsPlaying, hasError and durationSet are shared between the IMA ad listener, the Fenbenix
 * callbacks and onPlayerStateChanged.
 */
package net.zaldedex.trtplayer.playerImpl;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.melrino.fenbenix.media3.FenbenixClient;
import com.melrino.fenbenix.media3.events.GlobalEventCallback;
import com.melrino.fenbenix.media3.models.AdModel;
import com.melrino.fenbenix.media3.models.AppConfig;
import com.melrino.fenbenix.media3.models.Dfp;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.mux.stats.sdk.core.model.CustomerVideoData;
import com.zaldedex.tabii.data.utils.BackendUrlKt;
import com.mux.stats.sdk.media3_ima.MuxImaAdsListener;
import com.mux.stats.sdk.muxstats.ExoPlayerBinding;
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3;
import com.zaldedex.tabii.data.remote.response.subscription.ContentAdServerType;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import net.zaldedex.trtplayer.constant.RendererType;
import net.zaldedex.trtplayer.datasource.DefaultDataSourceFactoryProvider;
import net.zaldedex.trtplayer.mediaSource.MediaItemData;
import net.zaldedex.trtplayer.playerImpl.ads.ImaAdListener;
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager;
import net.zaldedex.trtplayer.playerImpl.manager.TrackManager;
import net.zaldedex.trtplayer.playerImpl.manager.TrackSelectorManager;
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerConfig;
import net.zaldedex.trtplayer.playerImpl.playerinformation.ExoPlayerInformation;
import net.zaldedex.trtplayer.playerImpl.playerinformation.PlayerInformation;
import net.zaldedex.trtplayer.ui.VideoView;
import net.zaldedex.trtplayer.ui.listener.ExoPlayerListener;
import net.zaldedex.trtplayer.ui.listener.IMAListener;
import net.zaldedex.trtplayer.ui.listener.NextEpisode;
import net.zaldedex.trtplayer.ui.listener.SkipIntro;
import androidx.media3.exoplayer.util.DebugTextViewHelper;
import net.zaldedex.trtplayer.utils.MuxImaListener;

/**
 * Adapts one ExoPlayer to TRTPlayer. Player.Listener callbacks are fanned out to the
 * ExoPlayerListener list, and this class also drives IMA ads or, for live FenbenixClient streams,
 * server-side ads.
 */
public class TRTPlayerImpl implements Player.Listener, TRTPlayer {

    private final VideoView videoView;
    private ExoPlayer exoPlayer;
    /**
     * Copy-on-write, so a listener may add or remove listeners from inside a callback without a
     * ConcurrentModificationException. Each loop walks the snapshot taken when it started.
     */
    CopyOnWriteArrayList<ExoPlayerListener> listeners = new CopyOnWriteArrayList<>();

    private long duration;
    /**
     * Fraction of the duration set by seekTo(float). A value of 0 means no pending seek.
     */
    private float seekPercentage;

    private MediaSource mediaSource;
    private MuxStatsSdkMedia3<ExoPlayer> muxStatsExoPlayer;
    private MuxImaAdsListener muxImaAdsListener;

    private NextEpisode nextEpisode;
    private SkipIntro skipIntro;
    DrmSessionManagerProvider drmSessionManagerProvider = null;
    private ImaAdsLoader imaAdsLoader;
    private ImaSdkSettings imaSdkSettings;
    /**
     * Set and cleared both by IMA ad events and by Fenbenix ad callbacks. isAdPlaying reads it.
     */
    private boolean adsPlaying = false;
    private TrackManager trackManager;
    private TrackSelectorManager trackSelectorManager;

    private DebugTextViewHelper debugViewHelper;
    private IMAListener imaListener;

    /**
     * Set by AD_BREAK_FETCH_ERROR and cleared by STARTED or COMPLETED. ALL_ADS_COMPLETED reports
     * its value at that moment.
     */
    private boolean hasError = false;
    private GlobalEventCallback globalEventCallback;
    private FenbenixClient fenbenixClient;
    private FenbenixClient.Builder fenbenixClientBuilder;

    private PlayerConfig playerConfig;
    /**
     * Latches after the first STATE_READY, so duration and the pending percentage seek are applied
     * only once per instance.
     */
    private boolean durationSet = false;

    /**
     * The player is created before videoView is assigned, but videoView must be set before
     * prepareMelrino runs, because the builder captures its frame layout.
     */
    public TRTPlayerImpl(PlayerConfig playerConfig, VideoView videoView) {
        // exoPlayer is still null here, so this call always builds a new player and also stores
        // playerConfig and creates the track managers.
        exoPlayer = getExoPlayer(playerConfig);
        this.videoView = videoView;
        this.videoView.videoFrameLayoutSetPlayer(exoPlayer);
        // Playback starts as soon as a source is set and prepared, with no separate play call.
        exoPlayer.setPlayWhenReady(true);
        if (playerConfig.isLive) {
            prepareMelrino();
        }
    }

    /**
     * Builds the FenbenixClient builder and its event callbacks. Only the live path calls it, so
     * fenbenixClientBuilder stays null for non-live configs. Ad-in and ad-resume mark ads as playing,
     * hide the controller and refresh the picture-in-picture actions. Ad-out, pause and click undo
     * all three.
     */
    private void prepareMelrino() {
        // Each callback ends by calling the interface's default method, so any default behaviour
        // still runs after the local state is updated.
        globalEventCallback = new GlobalEventCallback() {
            @Override
            public void onTimeChanged(long time) {
                GlobalEventCallback.super.onTimeChanged(time);
            }

            @Override
            public void onFenbenixAdProgress(@Nullable AdModel adModel) {
                GlobalEventCallback.super.onFenbenixAdProgress(adModel);
            }

            @Override
            public void onFenbenixAdOut() {
                adsPlaying = false;
                videoView.removeControllerForAds(false);
                videoView.updatePipActions(isPlaying(), false);
                videoView.adFinished();
                GlobalEventCallback.super.onFenbenixAdOut();
            }

            @Override
            public void onFenbenixAdIn(@Nullable AdModel adModel) {
                adsPlaying = true;
                videoView.removeControllerForAds(true);
                videoView.updatePipActions(isPlaying(), true);
                GlobalEventCallback.super.onFenbenixAdIn(adModel);
            }

            @Override
            public void onFenbenixAdClick(@Nullable AdModel adModel, @Nullable String url) {
                adsPlaying = false;
                videoView.removeControllerForAds(false);
                videoView.updatePipActions(isPlaying(), false);
                if (url != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    playerConfig.context.startActivity(intent);
                }
                GlobalEventCallback.super.onFenbenixAdClick(adModel, url);
            }

            @Override
            public void onFenbenixAdReceived(@Nullable AdModel adModel) {
                GlobalEventCallback.super.onFenbenixAdReceived(adModel);
            }

            @Override
            public void onFenbenixAdPause(@Nullable AdModel adModel, long time) {
                adsPlaying = false;
                videoView.removeControllerForAds(false);
                videoView.updatePipActions(isPlaying(), false);
                GlobalEventCallback.super.onFenbenixAdPause(adModel, time);
            }

            @Override
            public void onFenbenixAdResume(@Nullable AdModel adModel, long time) {
                adsPlaying = true;
                videoView.removeControllerForAds(true);
                videoView.updatePipActions(isPlaying(), true);
                GlobalEventCallback.super.onFenbenixAdResume(adModel, time);
            }
        };
        // The builder is left unbuilt. addPlayable adds the source URL and Dfp and calls build()
        // only for MELRINO_DAI content.
        fenbenixClientBuilder = new FenbenixClient.Builder()
                .setPlayer(exoPlayer)
                .setPlayerSurface(videoView.getVideoFrameLayout())
                .setAppConfig(new AppConfig("YOUR_APP_ID", "1.0.4"))
                .setEventListener(globalEventCallback)
                .setDebugMode(false);
    }

    /**
     * Lazily creates the player under this instance's lock. Later calls return the existing player
     * and ignore the config argument, so playerConfig keeps its first value.
     */
    public synchronized ExoPlayer getExoPlayer(PlayerConfig playerConfig) {
        if (exoPlayer == null) {
            this.playerConfig = playerConfig;
            trackManager = new TrackManager(playerConfig.context);
            trackSelectorManager = new TrackSelectorManager(playerConfig.context);
            // The track selector comes from trackManager, so the track methods below act on this
            // player. The true argument makes the player handle audio focus.
            exoPlayer = new ExoPlayer.Builder(playerConfig.context)
                    .setAnalyticsCollector(playerConfig.analyticsCollector)
                    .setBandwidthMeter(playerConfig.bandwidthMeter)
                    .setTrackSelector(trackManager.getSelector())
                    .setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                                    .setUsage(C.USAGE_MEDIA)
                                    .build(), true
                    )
                    .build();

            // Registers this object, so every Player.Listener callback below reaches the fan-out
            // loops.
            exoPlayer.addListener(this);
        }
        return exoPlayer;
    }

    @Override
    public void attach(PlayerView playerView) {

    }

    @Override
    public void detach(PlayerView playerView) {

    }

    @Override
    public void play() throws IllegalStateException {
        exoPlayer.play();
    }

    @Override
    public void playAt(long time) throws IllegalStateException {
        // seekTo(long) may re-pause through the view when videoView.isPaused is set, but this play
        // call runs after that check.
        seekTo(time);
        exoPlayer.play();
    }

    @Override
    public void pause() throws IllegalStateException {
        exoPlayer.pause();
    }

    @Override
    public void loadVideo(@NonNull Uri uri) throws IllegalStateException {

    }

    @Override
    public void loadVideo(@NonNull Uri uri, @NonNull DefaultDrmSessionManager defaultDrmSessionManager) throws IllegalStateException {

    }

    @Override
    public long playheadPositionInMillis() {
        return 0;
    }

    @Override
    public long mediaDurationInMillis() {
        return 0;
    }

    @Override
    public void seekTo(long progress) throws IllegalStateException {
        // -1 is a sentinel for the default position, which for a live stream is the live edge.
        if (progress == -1) {
            exoPlayer.seekToDefaultPosition();
        } else {
            exoPlayer.seekTo(progress);
        }
        // The player is always started and then paused again through the view when the view was
        // paused, so a seek keeps the user's paused state.
        exoPlayer.play();
        if (videoView.isPaused) {
            videoView.pause();
        }
    }

    @Override
    public void seekToLive() throws IllegalStateException {
        exoPlayer.seekToDefaultPosition();
        exoPlayer.play();
    }


    @Override
    public void seekTo(float progress) throws IllegalStateException {
        // Only stored. onPlayerStateChanged applies it on the first READY once the duration is
        // known; for example 0.25 of a 3600000 ms duration seeks to 900000 ms.
        this.seekPercentage = progress;
    }

    @Override
    public float getVolume() throws IllegalStateException {
        return exoPlayer.getVolume();
    }

    @Override
    public void setVolume(float volume) throws IllegalStateException {
        exoPlayer.setVolume(volume);
    }

    @Override
    public void seekForward(long progress) throws IllegalStateException {
        // The offset is added to the current position. For example 10000 + 15000 seeks to 25000
        // ms.
        exoPlayer.seekTo(currentPosition() + progress);
        exoPlayer.play();
        if (videoView.isPaused) {
            videoView.pause();
        }
    }

    @Override
    public void seekBackward(long progress) throws IllegalStateException {
        // Mirrors seekForward. For example 40000 - 10000 seeks to 30000 ms.
        exoPlayer.seekTo(currentPosition() - progress);
        exoPlayer.play();
        if (videoView.isPaused) {
            videoView.pause();
        }
    }

    @Override
    public void setRepeating(boolean repeat) throws IllegalStateException {

    }

    @Override
    public int videoWidth() {
        return 0;
    }

    @Override
    public int videoHeight() {
        return 0;
    }

    @Override
    public int bufferPercentage() {
        return 0;
    }

    @Override
    public int bufferedPercent() {
        // Percentage from 0 to 100 of the media that is buffered, as ExoPlayer reports it.
        return exoPlayer.getBufferedPercentage();
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer.isPlaying();
    }

    @Override
    public void stop() {
        exoPlayer.stop();
    }

    /**
     * The ads loader and FenbenixClient are detached before the player is released, so neither keeps
     * driving a released player.
     */
    @Override
    public void release() {
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(null);
            imaAdsLoader.release();
        }
        if (muxStatsExoPlayer != null) muxStatsExoPlayer.release();
        if (fenbenixClient != null) fenbenixClient.release();
        // The surface is detached before the player is released.
        exoPlayer.clearVideoSurface();
        exoPlayer.release();
    }

    public void setSurface(Surface surface) {
        exoPlayer.setVideoSurface(surface);
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        exoPlayer.setVideoSurfaceView(surfaceView);
    }

    public void updateMelrino(Boolean pipMode) {
        // The client exists only after a MELRINO_DAI item went through addPlayable. Otherwise this
        // does nothing.
        if (fenbenixClient != null) {
            fenbenixClient.pipMode(pipMode);
        }

    }

    @Override
    public void setMaxVideoBitrate(int maxBitrate) {

    }

    @Override
    public void clearMaxVideoBitrate() {

    }

    @Override
    public PlayerInformation getPlayerInformation() {
        // Returns a new object on each call. It takes nothing from this player.
        return new ExoPlayerInformation();
    }

    private void assertVideoLoaded() {
        if (exoPlayer == null) {
            throw new IllegalStateException("Video must be loaded before trying to interact with the player");
        }
    }

    private void assertPlayerViewIsAttached() {
        if (videoView == null) {
            throw new IllegalStateException("A PlayerView must be attached in order to loadVideo");
        }
    }

    public Long currentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public Long contentPosition() {
        // While an ad plays, this is the position in the main content rather than in the ad, which
        // is why the ad listener resumes from it.
        return exoPlayer.getContentPosition();
    }

    public long getDuration() {
        // ExoPlayer returns C.TIME_UNSET while the duration is not yet known.
        return exoPlayer.getDuration();
    }

    public int getBufferedPercentage() {
        return exoPlayer.getBufferedPercentage();
    }

    public void start() {
        exoPlayer.play();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        // Each Player.Listener callback below forwards its arguments unchanged to every registered
        // ExoPlayerListener, in list order.
        for (ExoPlayerListener listener : listeners) {
            listener.onTimelineChanged(timeline, reason);
        }
    }

    @Override
    public void onMetadata(Metadata metadata) {
        for (ExoPlayerListener listener : listeners) {
            listener.onMetadata(metadata);
        }
    }

    @Override
    public void onCues(List<Cue> cues) {
        // This is the older List-based cue callback. addTextOutputListener uses the CueGroup form.
        for (ExoPlayerListener listener : listeners) {
            listener.onCues(cues);
        }
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        for (ExoPlayerListener listener : listeners) {
            listener.onMediaMetadataChanged(mediaMetadata);
        }
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        for (ExoPlayerListener listener : listeners) {
            listener.onAudioSessionIdChanged(audioSessionId);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        for (ExoPlayerListener listener : listeners) {
            listener.onRenderedFirstFrame();
        }
    }

    @Override
    public void onEvents(Player player, Player.Events event) {
        for (ExoPlayerListener listener : listeners) {
            listener.onEvents(player, event);
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        for (ExoPlayerListener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // Surface size changes reuse the two-argument onVideoSizeChanged. Real video size changes
        // use the four-argument form.
        for (ExoPlayerListener listener : listeners) {
            listener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        for (ExoPlayerListener listener : listeners) {
            listener.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
        }
    }

    /**
     * Listeners receive onError only from here, once per error.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        for (ExoPlayerListener listener : listeners) {
            listener.onError(error);
        }
    }

    /**
     * The player passes null when it leaves the error state. Errors are forwarded from
     * onPlayerError, so nothing is forwarded from this path.
     */
    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // State is read back from the player, so listeners always get the current playWhenReady
        // and playback state together. A single event that changes both fires onStateChanged twice
        // with the same pair.
        exposePlayerState();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        exposePlayerState();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The older combined callback is used here only to capture the duration on the first
        // READY.
        if (playbackState == Player.STATE_READY) {
            if (!durationSet) {
                duration = exoPlayer.getDuration();

                durationSet = true;

                // For example, with a duration of 1800000 ms and seekPercentage 0.5, this seeks to
                // 900000 ms. isPaused is cleared so the view does not hold playback paused.
                if (seekPercentage != 0) {
                    exoPlayer.seekTo((long) (duration * seekPercentage));
                    videoView.isPaused = false;
                    exoPlayer.play();
                }
            }

        }
    }

    public void addListener(ExoPlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ExoPlayerListener listener) {
        listeners.remove(listener);
    }

    public void addAnalyticsListener(@NonNull AnalyticsListener listener) {
        playerConfig.analyticsCollector.addListener(listener);
    }

    public void removeAnalyticsListener(@NonNull AnalyticsListener listener) {
        playerConfig.analyticsCollector.removeListener(listener);
    }

    /**
     * Adds an EventLogger with TrackSelector
     */
    public void setEventLogger() {
        addAnalyticsListener(new EventLogger(trackManager.getSelector()));
    }

    private void exposePlayerState() {
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        int playbackState = exoPlayer.getPlaybackState();
        // Guard only; the field is initialised at declaration.
        if (listeners != null) {
            for (ExoPlayerListener listener : listeners) {
                listener.onStateChanged(playWhenReady, playbackState);
            }
        }
    }

    public void skipIntroMessage(Long time, SkipIntro skipIntro) {
        // The message reads the field when it fires, so a later call replaces the callback for any
        // message still pending.
        this.skipIntro = skipIntro;
        exoPlayer
                .createMessage(
                        (messageType, payload) -> {
                            this.skipIntro.skipIntroTimeCallBack();
                        })
                .setPosition(time)
                .setDeleteAfterDelivery(true)
                .send();
    }

    public void setNextEpisode(Long time, NextEpisode nextEpisode) {
        // Same field-read rule as skipIntroMessage. A newer NextEpisode also serves older pending
        // messages.
        this.nextEpisode = nextEpisode;
        exoPlayer
                .createMessage(
                        (messageType, payload) -> {
                            this.nextEpisode.showNextEpisode();
                        })
                .setPosition(time)
                .setDeleteAfterDelivery(false)
                .send();
    }

    public void addTextOutputListener(SubtitleView ccView) {
        // Registered directly on the player, outside the listeners list, and not removed by any
        // code here. Each call adds one more listener.
        Player.Listener l =
                new Player.Listener() {

                    @Override
                    public void onCues(CueGroup cueGroup) {
                        Log.e("cues on the log", cueGroup.toString());
                        ccView.setCues(cueGroup.cues);
                    }
                };
        exoPlayer.addListener(l);
    }


    /**
     * Get selected track index for the given renderer type and group.
     */
    public int getSelectedTrackIndex(RendererType rendererType, Integer groupIndex) {
        // Delegates to trackManager, whose selector is the player's track selector.
        return trackManager.getSelectedTrackIndex(rendererType, groupIndex);
    }

    public void setSelectedTrack(RendererType rendererType, Integer rendererIndex, Integer trackIndex) {
        trackManager.setSelectedTrack(rendererType, rendererIndex, trackIndex);
    }

    public void setSelectedTrack(ClosedCaptionManager.CaptionItem captionItem) {
        // Passes this instance so trackSelectorManager can act on the player.
        trackSelectorManager.setSelectedTrack(this, captionItem);
    }

    public void prepare() {
        exoPlayer.prepare();
    }

    public void setImaListener(@NonNull IMAListener listener) {
        this.imaListener = listener;
    }

    public void addPlayable(@NonNull Playable playable) {
        // Built on every path, but only the non-live branch passes it to mediaSourceProvider. A
        // null URI throws NullPointerException before any state changes.
        MediaItemData mediaItemData = new MediaItemData(
                playerConfig.context,
                Objects.requireNonNull(playable.getUri()),
                playable.getDrmLicenseUri(),
                playable.getDrmScheme(),
                playable.getHttpRequestHeaders(),
                playable.getDrmMultiSession(),
                playerConfig.handler,
                playable.getUserAgent(),
                playerConfig.bandwidthMeter.getTransferListener(),
                playable.getDrmSessionManagerProvider(),
                playable.getMediaId(),
                playable.getMetadata(),
                new DefaultDataSourceFactoryProvider(),
                playable.getAdTag(),
                playable.getShowAd(),
                playable.getContentType());

        // Creates the analytics monitor on the first call only. It must exist before the ad
        // listeners run, because they forward to muxImaAdsListener.
        initMuxStatsExoPlayer();

        // The isLive check also ensures fenbenixClientBuilder exists, since prepareMelrino runs only
        // for live configs.
        if (playerConfig.isLive && playable.getContentAdServerType() == ContentAdServerType.MELRINO_DAI) {
            // Dfp carries the backend base URL plus the player integration name and version.
            Dfp dfp = new Dfp(BackendUrlKt.backendUrl("https://www.videoportal.example/", ""), "AndroidXMedia3", "1.3.0");
            fenbenixClient = fenbenixClientBuilder.setSourceUrl(playable.getUri().toString()).setDfp(dfp).build();
            // The player's source is set from this callback, with the client's own URI and user
            // agent, instead of from mediaSourceProvider.
            fenbenixClient.start(fenbenixSource -> {
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(fenbenixSource.getUserAgent());

                // DefaultDataSource wraps the HTTP factory, so non-HTTP URIs also resolve while
                // HTTP requests carry the client's user agent.
                DefaultDataSource.Factory finalDataSourceFactory = new DefaultDataSource.Factory(playerConfig.context, dataSourceFactory);
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(playerConfig.context).setDataSourceFactory(finalDataSourceFactory);
                MediaItem mediaItem = MediaItem.fromUri(fenbenixSource.getSourceUri());
                MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
                exoPlayer.setMediaSource(mediaSource);
                exoPlayer.prepare();
            });
        } else {
            MediaSource mediaSource;

            // Ads run only when showAd is true and adTag is non-null and non-empty. A null showAd
            // counts as no ads.
            if (playable.getShowAd() != null && playable.getShowAd() && playable.getAdTag() != null && !Objects.equals(playable.getAdTag(), "")) {
                this.setImaListener(new ImaAdListener(videoView));
                // Only the exact content type "livestream" counts as live here.
                boolean isLive = Objects.equals(playable.getContentType(), "livestream");
                imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
                imaSdkSettings.setAutoPlayAdBreaks(true);
                // The IMA SDK receives the configured language, which is where it takes the
                // language of its UI from.
                imaSdkSettings.setLanguage(playerConfig.language);

                // An earlier item's loader is released before it is replaced, so only one loader
                // is held at a time.
                if (imaAdsLoader != null) imaAdsLoader.release();
                imaAdsLoader = new ImaAdsLoader.Builder(playerConfig.context)
                        // Play pre-roll ads before the start position only for live streams.
                        .setPlayAdBeforeStartPosition(isLive)
                        .setImaSdkSettings(imaSdkSettings)
                        .setAdEventListener(buildAdEventListener())
                        .setAdErrorListener(buildAdErrorListener())
                        .build();

                mediaSource = playerConfig.mediaSourceProvider.generate(mediaItemData, this.videoView, imaAdsLoader);
            } else {
                // The loader is dropped for items without ads, so the post-prepare attach below
                // and the ad listeners' loader calls see null.
                if (imaAdsLoader != null) {
                    imaAdsLoader.release();
                    imaAdsLoader = null;
                }
                mediaSource = playerConfig.mediaSourceProvider.generate(mediaItemData, null, null);
            }
            // Events from the media source reach the shared analytics collector on the config's
            // handler.
            mediaSource.addEventListener(playerConfig.handler, playerConfig.analyticsCollector);
            this.mediaSource = mediaSource;
            this.exoPlayer.setMediaSource(this.mediaSource);
            this.exoPlayer.prepare();
            this.exoPlayer.setPlayWhenReady(true);
            // The loader is attached after the source is set and prepared. imaAdsLoader is
            // non-null here only when this item requested ads.
            if (imaAdsLoader != null) {
                imaAdsLoader.setPlayer(exoPlayer);
                imaAdsLoader.focusSkipButton();
            }
        }
        // Cleared before playAt, so seekTo does not re-pause the view.
        videoView.isPaused = false;
        // Livestream content starts at the default position. Everything else resumes at
        // calculateStartTime, in milliseconds.
        if (!Objects.equals(playable.getContentType(), "livestream")) {
            int startTime = calculateStartTime(playable);
            playAt(startTime);
        }
    }

    private AdEvent.AdEventListener buildAdEventListener() {
        return (adEvent) -> {
            // muxImaAdsListener is assigned together with muxStatsExoPlayer, so this check covers
            // both.
            if (muxStatsExoPlayer != null) {
                muxImaAdsListener.onAdEvent(adEvent);
            }
            // Every ad state change first updates adsPlaying and hasError, then notifies
            // imaListener if one is set.
            switch (adEvent.getType()) {
                case LOADED:
                    if (imaListener != null)
                        imaListener.loaded();
                    break;
                case STARTED:
                    // A started ad clears any earlier fetch error.
                    hasError = false;
                    adsPlaying = true;
                    if (imaListener != null)
                        imaListener.started();
                    break;
                case COMPLETED:
                    hasError = false;
                    adsPlaying = false;
                    if (imaListener != null)
                        imaListener.completed();
                    break;
                case CONTENT_PAUSE_REQUESTED:
                    adsPlaying = true;
                    if (imaListener != null)
                        imaListener.contentPauseRequested();
                    break;
                case CONTENT_RESUME_REQUESTED:
                    adsPlaying = false;
                    if (imaListener != null)
                        imaListener.contentResumeRequested();
                    break;
                case ALL_ADS_COMPLETED:
                    adsPlaying = false;
                    if (imaListener != null)
                        imaListener.allCompleted(hasError);
                    // The loader is released and content resumes from its own position.
                    imaAdsLoader.release();
                    playAt(contentPosition());
                    break;
                case AD_BREAK_FETCH_ERROR:
                    hasError = true;
                    adsPlaying = false;
                    // A failed break is skipped and content resumes at its own position, with
                    // hasError left set for allCompleted.
                    imaAdsLoader.skipAd();
                    playAt(contentPosition());
                    break;
                case SKIPPED:
                    adsPlaying = false;
                    if (imaListener != null)
                        imaListener.skipped();
                    break;
                case LOG:
                    // LOG events are only written to the log, using the errorCode and errorMessage
                    // from the ad data.
                    Log.e("Ads Error Event", "errorCode:" + adEvent.getAdData().get("errorCode") + "errorMessage:" + adEvent.getAdData().get("errorMessage"));
                    break;
                default:
                    break;
            }

        };
    }

    private AdErrorEvent.AdErrorListener buildAdErrorListener() {
        return adErrorEvent -> {
            if (muxStatsExoPlayer != null) {
                // Ad errors go to analytics first, then their message goes to imaListener.
                muxImaAdsListener.onAdError(adErrorEvent);
            }
            if (imaListener != null)
                imaListener.error(adErrorEvent.getError().getMessage());
        };
    }

    private void initMuxStatsExoPlayer() {
        // Runs only when customer data is configured and no monitor exists yet. Later items keep
        // the same monitor and use muxVideoChange to switch metadata.
        if (playerConfig.muxCustomerData != null && muxStatsExoPlayer == null) {
            muxStatsExoPlayer = new MuxStatsSdkMedia3<>(playerConfig.context, "YOUR_MUX_ENV_KEY", playerConfig.muxCustomerData, exoPlayer, videoView, new ExoPlayerBinding());
            muxStatsExoPlayer.setPlayerView(videoView);
            muxStatsExoPlayer.setAutomaticErrorTracking(true);
            MuxImaListener muxImaListener = new MuxImaListener();
            // Ad events are forwarded to this listener by the two ad listeners above.
            muxImaAdsListener = muxImaListener.getMuxImaAdsListener(muxStatsExoPlayer);
        }
    }

    public void muxVideoChange(CustomerVideoData customerVideoData) {
        // Does nothing when analytics was never set up.
        if (muxStatsExoPlayer != null)
            muxStatsExoPlayer.videoChange(customerVideoData);
    }


    public void setMediaSource(MediaSource mediaSource) {
        // Prepares and starts the given source on the current player. Unlike addPlayable it skips
        // the ads, analytics and resume steps.
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    public void setMediaSource(MediaSource.Factory factory, MediaItem mediaItem) {
        // New track managers are built first so the new player gets a fresh track selector.
        trackManager = new TrackManager(playerConfig.context);
        trackSelectorManager = new TrackSelectorManager(playerConfig.context);
        // The current player is released and replaced. getExoPlayer() returns the new instance
        // from then on.
        exoPlayer.release();
        this.exoPlayer = new ExoPlayer.Builder(playerConfig.context)
                .setMediaSourceFactory(factory)
                .setTrackSelector(trackManager.getSelector())
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                                .setUsage(C.USAGE_MEDIA)
                                .build(), true
                )
                .build();
        // Re-registers this object, so listener fan-out keeps working on the new player.
        exoPlayer.addListener(this);
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    public void setPreferredTextAndAudio(String language) {
        // All three preference setters pass the language through to trackManager and its selector.
        trackManager.setPreferredLanguageAndAudio(language);
    }

    public void setPreferredTextLanguage(String language) {
        trackManager.setPreferredTextLanguage(language);
    }

    public void setPreferredAudioLanguage(String language) {
        trackManager.setPreferredAudioLanguage(language);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        for (ExoPlayerListener listener : listeners) {
            listener.onTracksChanged(tracks);
        }
        // After the listeners, trackSelectorManager refreshes its state and the view from the new
        // track set.
        trackSelectorManager.onTracksChanged(videoView, tracks);
    }

    public void startDebugView(TextView debugView) {
        // The helper polls the player and writes its state to the TextView until stopDebugView.
        debugViewHelper = new DebugTextViewHelper(exoPlayer, debugView);
        debugViewHelper.start();
    }

    public void stopDebugView() {
        // Only valid after startDebugView, since that is the only place debugViewHelper is
        // assigned.
        debugViewHelper.stop();
    }


    public Player getExoPlayer() {
        return exoPlayer;
    }

    public Looper exoPlayerLooper() {
        // Calls on the player are made on this looper's thread.
        return exoPlayer.getApplicationLooper();
    }

    public void setPlaybackSpeed(Float speed) {
        // 1.0 is normal speed. For example 2.0 plays twice as fast.
        exoPlayer.setPlaybackSpeed(speed);
    }

    public Float getPlaybackSpeed() {
        PlaybackParameters playbackParameters = exoPlayer.getPlaybackParameters();
        return playbackParameters.speed;
    }

    public void addIma(ImaSdkSettings settings) {
        // addPlayable's ad path overwrites this field with newly created settings.
        this.imaSdkSettings = settings;
    }

    public boolean isAdPlaying() {
        // True while an IMA or Fenbenix ad is marked as playing.
        return adsPlaying;
    }

    public Boolean isRendererEnabled(RendererType rendererType) {
        return trackManager.isRendererEnabled(rendererType);
    }

    public Map<RendererType, TrackGroupArray> availableTracks() {
        return trackManager.getAvailableTracks();
    }

    public void clearSelectedTracks(RendererType rendererType) {
        trackManager.clearSelectedTracks(rendererType);
    }

    /**
     * Enables or disables the renderer of the given type in the TrackManager.
     */
    public void setRendererEnabled(RendererType rendererType, boolean isEnabled) {
        trackManager.setRendererEnabled(rendererType, isEnabled);
    }

    /**
     * Positions are in milliseconds but compared in whole seconds. The end is the next-episode time
     * (ms) or else the duration, which is in seconds. For example, 3599000 ms against an end of
     * 3599500 ms gives 3599 >= 3599, which counts as finished. getDuration() must be non-null even
     * when getNextEpisodeTime() is set, because the fallback argument is unboxed before
     * requireNonNullElse runs.
     */
    private boolean isFinished(@NonNull Playable playable, int currentPos) {
        long end = Objects.requireNonNullElse(playable.getNextEpisodeTime(), playable.getDuration() * 1000L);
        long currentSeconds = currentPos / 1000L;
        long endSeconds = end / 1000L;
        return currentSeconds >= endSeconds;
    }

    // If content is not over, resume start point
    public int calculateStartTime(@NonNull Playable playable) {
        // The resume point is read in seconds and converted to milliseconds in long arithmetic
        // before the int cast; for example 125 s gives 125000 ms. Values above 2147483 s do not
        // fit in an int.
        int startTime = 0;
        if (playable.getCurrentPosition() != null) {
            startTime = (int) (playable.getCurrentPosition().intValue() * 1000L);
            // A position at or past the end restarts the item at 0.
            if (isFinished(playable, startTime)) {
                startTime = 0;
            }
        }
        return startTime;
    }

    public void reset() {
        // Unlike release, the player stays usable. Only the ads loader is detached, the client
        // released and the surface cleared.
        if (imaAdsLoader != null) imaAdsLoader.setPlayer(null);
        if (fenbenixClient != null) fenbenixClient.release();
        exoPlayer.clearVideoSurface();
    }

}
