/*
 * Places two optional overlays, a call-to-action label and a single-ad timer, on top of the player
 * view. For each one, the constructor builds a default view, adopts a supplied one, or adds
 * nothing, depending on the enabled flag and on whether a view was given. Every adopted or built
 * view starts hidden and carries a fixed tag. The player view must be a ViewGroup, because both
 * the constructor and release cast it, and release removes the views the constructor added to that
 * view.
 */
package com.melrino.fenbenix.media3.player;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.fenbenix.core.adapter.PlayerProvider;
import com.melrino.fenbenix.media3.R;
import com.melrino.fenbenix.media3.models.CustomInteractionViews;

public class PlayerInteractions {
    private final PlayerProvider playerProvider;
    /**
     * Null when the call-to-action is disabled; otherwise it is the view added to the player view,
     * which release later removes.
     */
    private View c2aButton = null;
    /**
     * Same rule as c2aButton, applied to the timer overlay.
     */
    private ViewGroup singleAdTimerControl = null;

    public PlayerInteractions(PlayerProvider playerProvider, CustomInteractionViews customInteractionViews) {
        this.playerProvider = playerProvider;

        View c2aButton = customInteractionViews.getC2aContainer().getCallToActionButtonView();

        // There are three cases: enabled with no view builds the default, enabled with a view
        // adopts it, and disabled leaves the field null even when a view was supplied.
        if (c2aButton == null && customInteractionViews.getC2aContainer().isEnabled()) {
            this.c2aButton = createDefaultC2AButtonView();
        } else if (c2aButton != null && customInteractionViews.getC2aContainer().isEnabled()) {
            // Matches the default view's tag and hidden start, so supplied and default views begin
            // in the same state.
            c2aButton.setTag("c2aStandardContainer");
            c2aButton.setVisibility(View.GONE);
            this.c2aButton = c2aButton;
        }

        ViewGroup singleAdTimerControl = customInteractionViews.getSingleAdTimerControl().getSingleAdTimerControlView();

        if (singleAdTimerControl == null && customInteractionViews.getSingleAdTimerControl().isEnabled()) {
            this.singleAdTimerControl = createDefaultSingleAdTimerControlView();
        } else if (singleAdTimerControl != null && customInteractionViews.getSingleAdTimerControl().isEnabled()) {
            singleAdTimerControl.setTag("singleAdTimerControl");
            singleAdTimerControl.setVisibility(View.GONE);
            this.singleAdTimerControl = singleAdTimerControl;
        }

        // A supplied view that already has a parent makes addView throw IllegalStateException, so
        // the caller must not attach it anywhere else first.
        if (this.c2aButton != null) {
            ((ViewGroup) playerProvider.getPlayerView()).addView(this.c2aButton);
        }

        if (this.singleAdTimerControl != null) {
            ((ViewGroup) playerProvider.getPlayerView()).addView(this.singleAdTimerControl);
        }
    }

    /**
     * Builds a bottom-start text label with inner padding and with margins on its sides and
     * bottom, hidden by default.
     */
    private View createDefaultC2AButtonView() {
        Context context = playerProvider.getPlayerView().getContext();

        TextView c2aButtonContainer = new TextView(context);
        c2aButtonContainer.setTag("c2aStandardContainer");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Gravity takes effect when the player view is a FrameLayout; the margins are pixel values
        // taken from the dimension resources.
        params.gravity = Gravity.START | Gravity.BOTTOM;

        // The padding dimension is applied equally to all four inner sides, while the margin
        // dimension goes on the bottom, left and right edges, leaving the top margin at zero.
        int marginPx = context.getResources().getDimensionPixelSize(R.dimen.c2a_container_padding);
        int sideMargin = context.getResources().getDimensionPixelSize(R.dimen.c2a_container_margin);

        params.bottomMargin = sideMargin;
        params.rightMargin = sideMargin;
        params.leftMargin = sideMargin;
        c2aButtonContainer.setLayoutParams(params);
        c2aButtonContainer.setBackgroundColor(context.getResources().getColor(R.color.c2a_background_color));
        c2aButtonContainer.setPadding(marginPx, marginPx, marginPx, marginPx);
        c2aButtonContainer.setVisibility(View.GONE);
        c2aButtonContainer.setText(R.string.fenbenix_c2a_click_for_details_txt);
        c2aButtonContainer.setAllCaps(false);
        c2aButtonContainer.setTextColor(ContextCompat.getColor(context, R.color.c2a_text_color));
        // setTextSize takes sp, so the pixel dimension is converted back; see pxToSp for the
        // rounding.
        c2aButtonContainer.setTextSize(pxToSp(context, context.getResources().getDimensionPixelSize(R.dimen.c2a_text_size)));

        return c2aButtonContainer;
    }

    /**
     * Builds a bottom-end horizontal row made of a label, then a box in which a timer text sits
     * centred on top of a circular progress bar.
     */
    private ViewGroup createDefaultSingleAdTimerControlView() {
        Context context = playerProvider.getPlayerView().getContext();

        // Declared as ViewGroup but created as a LinearLayout, so the later casts to LinearLayout
        // always succeed.
        ViewGroup singleAdContainer = new LinearLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        int singleAdTimerControlMargin = context.getResources().getDimensionPixelSize(R.dimen.single_ad_timer_control_margin);
        params.leftMargin = singleAdTimerControlMargin;
        params.rightMargin = singleAdTimerControlMargin;
        params.bottomMargin = singleAdTimerControlMargin;
        params.gravity = Gravity.END | Gravity.BOTTOM;
        singleAdContainer.setTag("singleAdTimerControl");
        ((LinearLayout) singleAdContainer).setOrientation(LinearLayout.HORIZONTAL);
        ((LinearLayout) singleAdContainer).setBackgroundColor(context.getResources().getColor(R.color.single_ad_timer_control_background_color));
        singleAdContainer.setLayoutParams(params);
        int paddingH = context.getResources().getDimensionPixelSize(R.dimen.single_ad_timer_control_padding_h);
        int paddingV = context.getResources().getDimensionPixelSize(R.dimen.single_ad_timer_control_padding_v);
        singleAdContainer.setPadding(paddingH, paddingV, paddingH, paddingV);
        singleAdContainer.setVisibility(View.GONE);
        TextView singleAdTextView = new TextView(context);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        singleAdTextView.setLayoutParams(linearLayoutParams);
        singleAdTextView.setText(R.string.fenbenix_single_ad_txt);
        singleAdTextView.setTextColor(ContextCompat.getColor(context, R.color.single_ad_timer_control_text_color));
        singleAdTextView.setTextSize(pxToSp(context, context.getResources().getDimensionPixelSize(R.dimen.single_ad_timer_control_text_size)));
        ConstraintLayout progressTimerOverlayView = new ConstraintLayout(context);
        FrameLayout.LayoutParams progressTimerLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        int progressTimerMargin = context.getResources().getDimensionPixelSize(R.dimen.single_ad_timer_control_duration_margin);
        progressTimerLayoutParams.setMarginStart(progressTimerMargin);
        progressTimerOverlayView.setLayoutParams(progressTimerLayoutParams);
        // Uses the horizontal style, whose progress is determinate, then swaps in the circular
        // drawable; setIndeterminate(false) keeps progress values driving what is drawn.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Generated ids are needed because ConstraintSet refers to children by id, and a view
        // without an id cannot be constrained.
        progressBar.setId(ViewGroup.generateViewId());
        progressBar.setTag("singleAdProgressBar");
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.fenbenix_circular_progress_single_ad));
        progressBar.setIndeterminate(false);
        // The bar is square, taking its width and height from the same dimension.
        int progressBarSize = context.getResources().getDimensionPixelSize(R.dimen.single_ad_timer_control_progressbar_size);
        ConstraintLayout.LayoutParams progressBarParams = new ConstraintLayout.LayoutParams(
                progressBarSize,
                progressBarSize
        );
        progressBar.setLayoutParams(progressBarParams);
        TextView progressTimerTextView = new TextView(context);
        progressTimerTextView.setId(ViewGroup.generateViewId());
        progressTimerTextView.setTag("singleAdTimer");
        ConstraintLayout.LayoutParams textViewParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        progressTimerTextView.setLayoutParams(textViewParams);
        progressTimerTextView.setTextColor(ContextCompat.getColor(context, R.color.single_ad_timer_control_text_color));
        progressTimerTextView.setTextSize(pxToSp(context, context.getResources().getDimensionPixelSize(R.dimen.single_ad_timer_control_text_size)));
        progressTimerTextView.setTypeface(null, Typeface.BOLD);

        // Both children must be added before clone, because clone copies constraints only for the
        // children already present.
        progressTimerOverlayView.addView(progressBar);
        progressTimerOverlayView.addView(progressTimerTextView);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(progressTimerOverlayView);
        // Pinning the bar to all four parent edges centres it in the overlay box.
        constraintSet.connect(progressBar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(progressBar.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(progressBar.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(progressBar.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        // Pinning the text to all four edges of the bar centres it over the bar, so the timer
        // reads inside the circle.
        constraintSet.connect(progressTimerTextView.getId(), ConstraintSet.TOP, progressBar.getId(), ConstraintSet.TOP);
        constraintSet.connect(progressTimerTextView.getId(), ConstraintSet.BOTTOM, progressBar.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(progressTimerTextView.getId(), ConstraintSet.START, progressBar.getId(), ConstraintSet.START);
        constraintSet.connect(progressTimerTextView.getId(), ConstraintSet.END, progressBar.getId(), ConstraintSet.END);
        // applyTo writes the connections back onto the children's layout params; without it, the
        // connect calls have no effect.
        constraintSet.applyTo(progressTimerOverlayView);

        ((LinearLayout) singleAdContainer).addView(singleAdTextView);
        ((LinearLayout) singleAdContainer).addView(progressTimerOverlayView);

        return singleAdContainer;
    }

    /**
     * Removes only the views the constructor added; fields left null because a control was
     * disabled are skipped.
     */
    public void release() {
        if (c2aButton != null) {
            ((ViewGroup) playerProvider.getPlayerView()).removeView(c2aButton);
        }

        if (singleAdTimerControl != null) {
            ((ViewGroup) playerProvider.getPlayerView()).removeView(singleAdTimerControl);
        }
    }

    /**
     * Divides by scaledDensity and truncates toward zero: 42 px at a scaled density of 3.0 gives
     * 14 sp, while 40 px gives 13.33, which becomes 13.
     */
    private int pxToSp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity);
    }

}
