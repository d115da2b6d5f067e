/*
 * Listens on the pipeline's global events from construction. An ad-in event stores the ad and
 * shows the timer container, each time change recomputes the time left, and an ad-out event clears
 * the ad and hides the container. Views are looked up by tag on every call rather than cached, so
 * a missing player view or tag makes that call do nothing. dispose detaches the listener and hides
 * the container.
 */
package com.fenbenix.core.controls.info;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenbenix.core.Config;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.data.FenbenixAdModel;
import com.fenbenix.core.events.FenbenixAdEventModel;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;

import java.util.Observable;

/**
 * Drives the view tagged "singleAdTimerControl" in the player view: shown while an ad plays, its
 * progress bar ("singleAdProgressBar") and text ("singleAdTimer") count the seconds left.
 */
public class SingleAdTimerControl {
    private static final String CONTAINER_TAG = "singleAdTimerControl";
    private static final String PROGRESS_TAG = "singleAdProgressBar";
    private static final String TIMER_TAG = "singleAdTimer";

    private final PlayerProvider playerProvider;
    private final FenbenixEventPipeline eventPipeline;
    /**
     * Kept so dispose can remove the same instance that the constructor registered.
     */
    private final IFenbenixEventListener listener;
    private FenbenixAdModel ad;

    public SingleAdTimerControl(Config config, PlayerProvider playerProvider, FenbenixEventPipeline eventPipeline) {
        this.playerProvider = playerProvider;
        this.eventPipeline = eventPipeline;
        this.listener = new IFenbenixEventListener() {
            @Override
            public void onFenbenixAdIn(FenbenixAdEventModel event) {
                show(event.getAd());
            }

            @Override
            public void onTimeChanged(long progressTime) {
                updateTimer(progressTime);
            }

            @Override
            public void onFenbenixAdOut(FenbenixAdEventModel event) {
                hide();
            }

            @Override
            public void update(Observable observable, Object o) {

            }
        };
        eventPipeline.addGlobalEvents(listener);
    }

    public void show(FenbenixAdModel ad) {
        this.ad = ad;
        View container = findView(CONTAINER_TAG);
        if (container == null) return;
        ProgressBar progressBar = container.findViewWithTag(PROGRESS_TAG);
        if (progressBar != null) {
            // The bar's max is the ad's duration in ms, floored at 1 so a zero-length ad still
            // gets a positive max.
            progressBar.setMax(Math.max(ad.getDuration(), 1));
        }
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        ad = null;
        View container = findView(CONTAINER_TAG);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public void dispose() {
        eventPipeline.getGlobalEvents().remove(listener);
        hide();
    }

    /**
     * E.g. a 30000 ms ad at 12400 ms in shows 18 and fills the bar up to the time left.
     */
    private void updateTimer(long epoch) {
        // Copied once so the null check and the reads below all use the same ad.
        FenbenixAdModel current = ad;
        View container = findView(CONTAINER_TAG);
        if (current == null || container == null) return;
        // Before the ad starts the difference exceeds the duration and is capped at it; past the
        // end it goes negative and is held at 0. For the 30000 ms example, 30000 - 12400 = 17600.
        long left = Math.max(0L, Math.min(current.getEndEpoch() - epoch, current.getDuration()));
        ProgressBar progressBar = container.findViewWithTag(PROGRESS_TAG);
        if (progressBar != null) {
            progressBar.setProgress((int) left);
        }
        TextView timer = container.findViewWithTag(TIMER_TAG);
        if (timer != null) {
            // Rounds up to whole seconds: 17600 gives (17600 + 999) / 1000 = 18, and only 0 ms
            // left shows 0.
            timer.setText(String.valueOf((left + 999L) / 1000L));
        }
    }

    private View findView(String tag) {
        if (playerProvider == null || playerProvider.getPlayerView() == null) return null;
        return playerProvider.getPlayerView().findViewWithTag(tag);
    }
}
