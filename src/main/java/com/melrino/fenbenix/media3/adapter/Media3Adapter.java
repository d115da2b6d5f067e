/*
 * Turns player listener callbacks into IPlayerEventHandler events, each stamped with
 * getCurrentTime, which is the HLS playlist start time in milliseconds plus the player position.
 * The constructor registers the adapter as a player listener and starts a 500 ms poll that emits
 * timeChanged. The first timeline change fires onReady through IPlayerEvent and records the
 * initial fullscreen state without emitting an event. Every timeline change refreshes startEpoch
 * and forwards EXT-X-DATERANGE tags. Surface size and volume callbacks are turned into one-time
 * fullscreen and mute transitions using the fullScreen and muted flags, and onFenbenixReleased
 * stops both the poll and the listener.
 */
package com.melrino.fenbenix.media3.adapter;

import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import androidx.media3.exoplayer.hls.HlsManifest;

import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.IPlayerAdapter;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.data.SurfaceOrientation;
import com.fenbenix.core.events.IPlayerEventHandler;
import com.fenbenix.core.player.FenbenixPlayer;
import com.fenbenix.core.player.PlayerMode;
import com.melrino.fenbenix.media3.player.IPlayerEvent;

import java.util.List;

public class Media3Adapter  implements IPlayerAdapter, FenbenixPlayer.Listener {

    /**
     * Null until setPlayerEventHandler is called; every forwarder checks it, so events raised
     * before then are dropped rather than queued.
     */
    private IPlayerEventHandler eventHandler;

    private final PlayerProvider playerProvider;
    private final String source;
    private final IPlayerEvent event;
    /**
     * True after a volume of 0 was seen, so that the next non-zero volume reports onUnMute instead
     * of onVolumeChanged.
     */
    private boolean muted = false;
    /**
     * Last fullscreen state, used so fullscreen events fire only when the state actually flips;
     * the first timeline change sets it without raising an event.
     */
    private boolean fullScreen = false;
    private boolean isFirst = true;
    /**
     * Playlist start time in milliseconds added to every reported time; it stays 0 until a
     * timeline with an HLS manifest arrives.
     */
    private long startEpoch=0;

    public Media3Adapter(PlayerProvider playerProvider,IPlayerEvent event, String source){
        this.playerProvider = playerProvider;
        this.event = event;
        this.source = source;
        Fenbenix.logger.log("Fenbenix: " + "Media3Adapter");
        // The listener is registered before any event handler can be set, so early callbacks reach
        // only the null checks.
        playerProvider.getPlayer().addListener(this);
        playerProvider.getPlayer().setVolume(1f);
        // Polls every 500 ms until onFenbenixReleased. Ticks before an event handler is set are
        // dropped.
        handlerDuration.postDelayed(runnableDuration, 500);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the adapter, so the
     * polling runnable runs on that thread.
     */
    private final Handler handlerDuration = new Handler();
    private final Runnable runnableDuration = new Runnable() {
        @Override
        public void run() {
            onTimeUpdated();
            handlerDuration.postDelayed(this, 500);
        }
    };

    /**
     * The time > 0 check skips ticks where both startEpoch and the position are still 0, e.g.
     * before playback has moved.
     */
    private void onTimeUpdated(){
        long time = getCurrentTime();
        if(time > 0 && eventHandler != null) {
            eventHandler.timeChanged(time);
        }
    }

    private void onClick(){
        if(eventHandler != null)
            eventHandler.onClick(getCurrentTime());
    }

    private void onPlay(){
        if(eventHandler != null)
            eventHandler.onResume(getCurrentTime());
    }

    private void onPause(){
        if(eventHandler != null)
            eventHandler.onPause(getCurrentTime());
    }
    private void onVolumeChanged(){
        if(eventHandler != null)
            eventHandler.onVolumeChanged(getCurrentTime());
    }
    private void onMute(){
        if(eventHandler != null)
            eventHandler.onMute(getCurrentTime());
    }
    private void onUnMute(){
        if(eventHandler != null)
            eventHandler.onUnMute(getCurrentTime());
    }
    private void onFullscreen(){
        if(eventHandler != null)
            eventHandler.onFullScreen(getCurrentTime());
    }
    private void onExitFullscreen(){
        if(eventHandler != null)
            eventHandler.onExitFullScreen(getCurrentTime());
    }

    /**
     * Only reports the mode to the handler; it does not change the mode on playerProvider.
     */
    public void setPlayerMode(PlayerMode mode){
        if(eventHandler != null)
            eventHandler.onPlayerModeChanged(mode,getCurrentTime());
    }

    /**
     * startTimeUs is in microseconds, so dividing by 1000 gives milliseconds, e.g.
     * 1,700,000,000,000,000 µs becomes 1,700,000,000,000 ms. A null manifest gives 0, and any
     * non-HLS manifest object would fail the cast.
     */
    private long getStartEpoch(Object manifest){
        HlsManifest hlsManifest = null;
        if(manifest == null)
            hlsManifest = null;
        else {
            hlsManifest = (HlsManifest) manifest;
        }
        return hlsManifest != null ? hlsManifest.mediaPlaylist.startTimeUs / 1000L : 0;
    }

    // Fullscreen when the surface covers the whole screen in the surface's orientation
    private boolean checkFullscreenStatus(int width, int height) {
        // Any mode other than Default is never treated as fullscreen, whatever the surface size.
        if (playerProvider.getPlayerMode() != PlayerMode.Default) {
            return false;
        }

        // Orientation comes from the surface size alone; equal width and height stay SQUARE.
        SurfaceOrientation videoOrientation = SurfaceOrientation.SQUARE;

        if (width > height) {
            videoOrientation = SurfaceOrientation.LANDSCAPE;
        } else if (width < height) {
            videoOrientation = SurfaceOrientation.PORTAIT;
        }

        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // The screen size is swapped to match the surface orientation before comparing. For
        // example, a 1080x1920 portrait surface on a screen reported as 1920x1080 is compared as
        // width ≥ 1080 and height ≥ 1920, which is true.
        switch (videoOrientation) {
            case PORTAIT:
                if (screenHeight > screenWidth) {
                    if (width >= screenWidth && height >= screenHeight) {
                        return true;
                    }
                } else {
                    if (width >= screenHeight && height >= screenWidth) {
                        return true;
                    }
                }

                break;
            case LANDSCAPE:
                if (screenHeight > screenWidth) {
                    if (width >= screenHeight && height >= screenWidth) {
                        return true;
                    }
                } else {
                    if (width >= screenWidth && height >= screenHeight) {
                        return true;
                    }
                }
                break;
            // A square surface is compared with the screen size as is, so it must be at least as
            // large as both screen sides.
            case SQUARE:
                if (width >= screenWidth && height >= screenHeight) {
                    return true;
                }
                break;

        }
        return false;
    }

    /**
     * Must be called to stop the 500 ms polling, which otherwise reposts itself indefinitely, and
     * the player callbacks into the released instance.
     */
    public void onFenbenixReleased(){
        handlerDuration.removeCallbacks(runnableDuration);
        playerProvider.getPlayer().removeListener(this);
    }

    @Override
    public void setPlayerEventHandler(IPlayerEventHandler eventHandler){
        this.eventHandler = eventHandler;
    }

    @Override
    public long getCurrentTime(){
        // Example: startEpoch 1,700,000,000,000 plus position 5,000 gives 1,700,000,005,000;
        // without an HLS manifest this is just the position.
        return (startEpoch+playerProvider.getPlayer().getCurrentPosition());
    }

    @Override
    public void onSeekProcessed(){
        Log.d("SeekProcess", "TRUE");
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying){
        if(isPlaying)
            onPlay();
        else
            onPause();
    }

    @Override
    public void onPlayerError(Exception e) {
        Fenbenix.logger.error("Player Error: "+e.getMessage());
    }

    @Override
    public void onTimelineChanged(Object timelineRaw, Object manifestRaw, int reason) {

        if (playerProvider == null || playerProvider.getPlayer() == null)
            return;

        // Runs once per adapter: onReady(source) fires and the fullscreen flag is seeded from the
        // player view size, so a view that starts out fullscreen does not raise onFullScreen
        // later.
        if (isFirst){
            Fenbenix.logger.log("Fenbenix: " + "readyCallback");
            isFirst = false;
            event.onReady(source);
            if(playerProvider.getPlayerView() != null)
                fullScreen = checkFullscreenStatus(playerProvider.getPlayerView().getWidth(), playerProvider.getPlayerView().getHeight());
        }

        // Recomputed on every timeline change so getCurrentTime follows the latest playlist.
        startEpoch = getStartEpoch(manifestRaw);

        HlsManifest manifest = null;
        if(manifestRaw == null)
            manifest = null;
        else {
            manifest = (HlsManifest) manifestRaw;
        }

        // The whole tag list is scanned on each timeline change, so the same date range tag can be
        // forwarded many times; the handler has to tolerate duplicates.
        if(manifest != null){
            List<String> tags = manifest.mediaPlaylist.tags;
            for(int i=0; i < tags.size(); i++) {
                if (tags.get(i).startsWith("#EXT-X-DATERANGE")) {
                    if(eventHandler != null)
                        eventHandler.onDateMeta(tags.get(i));
                }
            }
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        // Example: 1.0 → 0 gives onMute; 0 → 0.5 gives onUnMute only; 0.5 → 0.8 gives
        // onVolumeChanged. A repeated 0 fires onMute again because that branch has no guard.
        if(volume == 0){
            onMute();
            muted = true;
        } else if(muted && volume > 0) {
            onUnMute();
            muted = false;
        } else {
            onVolumeChanged();
        }
    }


    @Override
    public void onPositionDiscontinuity(int oldPosition){

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // Edge-triggered: an event fires only when the computed state differs from fullScreen, so
        // repeated resizes within the same state are ignored.
        if (checkFullscreenStatus(width, height)) {
            if (fullScreen)
                return;
            fullScreen = true;
            onFullscreen();
        } else {
            if (!fullScreen)
                return;
            fullScreen = false;
            onExitFullscreen();
        }
    }
}
