/*
 * Adds two views to the player view: a hidden debug text panel, kept refreshed by DebugDateTime,
 * and a small transparent tap target in the top-right corner. Five taps on the target while the
 * panel is hidden show it; one tap while it is shown hides it and resets the count. Each show and
 * hide is reported to the OMID view callback, and stop() ends the refresher and removes both
 * views.
 */
package com.melrino.fenbenix.media3.debug;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.module.omid.obstruction.ViewType;

public class DebugController {

    private final String TOP_DEBUG_LAYOUT_TAG = "fenbenixTopDebugLayout";
    private final int CLICK_VIEW_SIZE = 32;
    /**
     * Taps are counted only while the panel is hidden, and the count resets to 0 each time it is
     * hidden.
     */
    private final int MIN_CLICK_COUNT_TO_SHOW_LAYOUT = 5;
    private int clickCount = 0;
    private final PlayerProvider playerProvider;
    private LinearLayout topDebugTextLayout;
    private View clickView;
    private DebugDateTime debugDateTime;

    public DebugController(PlayerProvider playerProvider) {
        this.playerProvider = playerProvider;
        createDebugTextLayout();
        createClickView();
    }

    /**
     * Any exception here, such as the player view not being a ViewGroup or DebugDateTime rejecting
     * a player that is not on the main looper, is only printed; the panel may then be missing and
     * taps do nothing.
     */
    private void createDebugTextLayout() {
        try {
            topDebugTextLayout = new LinearLayout(playerProvider.getPlayerView().getContext());
            TextView tv = new TextView(playerProvider.getPlayerView().getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tv.setPaddingRelative(10, 0, 10, 0);
            tv.setTextSize(10);
            topDebugTextLayout.addView(tv);
            topDebugTextLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            topDebugTextLayout.setBackgroundColor(Color.parseColor("#88000000"));
            topDebugTextLayout.setGravity(Gravity.TOP);
            topDebugTextLayout.setOrientation(LinearLayout.VERTICAL);
            // The tag lets the click listener find the panel through findViewWithTag instead of
            // the field.
            topDebugTextLayout.setTag(TOP_DEBUG_LAYOUT_TAG);
            topDebugTextLayout.setVisibility(View.GONE);

            ((ViewGroup) playerProvider.getPlayerView()).addView(topDebugTextLayout);
            // The refresher starts right away even though the panel is GONE, so the text is
            // already current when it is shown.
            debugDateTime = new DebugDateTime(playerProvider.getPlayer(), tv);
            debugDateTime.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createClickView() {
        clickView = new View(playerProvider.getPlayerView().getContext());
        // Converts 32 dp to pixels using the view's density, e.g. 64 px at density 2.0.
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                CLICK_VIEW_SIZE, playerProvider.getPlayerView().getResources().getDisplayMetrics());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) pixels, (int) pixels);
        // FrameLayout parameters and top-right gravity place the target in the corner when the
        // player view is a FrameLayout.
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        clickView.setLayoutParams(params);
        clickView.setOnClickListener(v -> {
            View topDebugLayout = playerProvider.getPlayerView().findViewWithTag(TOP_DEBUG_LAYOUT_TAG);
            // Returns without counting if the panel was never added.
            if(topDebugLayout == null)
                return;

            if(topDebugLayout.getVisibility() == View.VISIBLE) {
                clickCount = 0;
                topDebugLayout.setVisibility(View.GONE);

                if(playerProvider.getOmidViewCallback() != null)
                    playerProvider.getOmidViewCallback().onViewRemoved(topDebugLayout);
            } else {
                clickCount++;
                if(clickCount >= MIN_CLICK_COUNT_TO_SHOW_LAYOUT) {
                    topDebugLayout.setVisibility(View.VISIBLE);

                    if(playerProvider.getOmidViewCallback()!= null)
                        playerProvider.getOmidViewCallback().onViewAdded(topDebugLayout, ViewType.OTHER);
                }
            }
        });
        ((ViewGroup) playerProvider.getPlayerView()).addView(clickView);

        // The target is reported as NOT_VISIBLE because it has no background or content to draw.
        if(playerProvider.getOmidViewCallback() != null)
            playerProvider.getOmidViewCallback().onViewAdded(clickView, ViewType.NOT_VISIBLE);
    }

    /**
     * Stops the refresher before removing the views so no refresh is pending for a detached
     * TextView.
     */
    public void stop() {
        if(debugDateTime != null)
            debugDateTime.stop();
        removeViews();
        debugDateTime = null;
    }

    /**
     * Both views are reported as removed even when the panel was already hidden and reported, so
     * the callback can see the panel removed twice.
     */
    private void removeViews() {
        ((ViewGroup) playerProvider.getPlayerView()).removeView(topDebugTextLayout);
        ((ViewGroup) playerProvider.getPlayerView()).removeView(clickView);

        if (playerProvider.getOmidViewCallback() != null) {
            playerProvider.getOmidViewCallback().onViewRemoved(topDebugTextLayout);
            playerProvider.getOmidViewCallback().onViewRemoved(clickView);
        }
    }
}
