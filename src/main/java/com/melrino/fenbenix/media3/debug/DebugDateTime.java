/*
 * Fills a TextView with a debug summary that refreshes once per second: player type, buffered
 * seconds, the wall-clock time derived from the HLS playlist start plus the position, and every
 * date range and program date time from CustomTagParser. Each range is colored by whether the
 * position is before it, inside it or after it. Refreshes come from the TextView re-posting this
 * runnable and from player state or discontinuity callbacks. start and stop are idempotent through
 * the started flag.
 */
package com.melrino.fenbenix.media3.debug;

import android.graphics.Color;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.hls.HlsManifest;

import com.fenbenix.core.player.FenbenixPlayer;
import com.melrino.fenbenix.media3.util.CustomTagParser;

import java.io.IOException;
import java.util.Date;
import java.util.List;

class DebugDateTime implements FenbenixPlayer.Listener, Runnable {
    private static final int REFRESH_INTERVAL_MS = 1000;

    private final FenbenixPlayer player;
    private final TextView textView;

    private boolean started;

    public DebugDateTime(FenbenixPlayer player, TextView textView) {
        // The player's callbacks must arrive on the main looper, the same thread that runs the
        // TextView posts and text updates.
        Assertions.checkArgument(player.getApplicationLooper() == Looper.getMainLooper());
        this.player = player;
        this.textView = textView;
    }

    /**
     * A second start is ignored, so the listener is never added twice.
     */
    public final void start() {
        if (started) {
            return;
        }
        started = true;
        player.addListener(this);
        updateAndPost();
    }

    /**
     * Removing pending posts ends the refresh chain; without it run() would keep rescheduling
     * itself.
     */
    public final void stop() {
        if (!started) {
            return;
        }
        started = false;
        player.removeListener(this);
        textView.removeCallbacks(this);
    }

    // FenbenixPlayer.Listener implementation
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        updateAndPost();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        updateAndPost();
    }

    // Runnable implementation
    @Override
    public final void run() {
        updateAndPost();
    }

    // Protected methods
    protected final void updateAndPost() {
        // Removing pending callbacks before posting keeps exactly one refresh queued; otherwise
        // each listener event would start an extra one-second chain.
        getDateInformation();
        textView.removeCallbacks(this);
        textView.postDelayed(this, REFRESH_INTERVAL_MS);
    }

    protected void getDateInformation() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        Object manifestTemp = player.getCurrentManifest();

        SpannableString line = new SpannableString(String.format("Fenbenix version: %s\n", "1.1.4"));
        line.setSpan(new ForegroundColorSpan(Color.CYAN), 0, line.length(), 0);
        builder.append(line);

        line = new SpannableString(String.format("Player: %s, version: %s\n", player.getPlayerType(), player.getPlayerVersion()));
        line.setSpan(new ForegroundColorSpan(Color.CYAN), 0, line.length(), 0);
        builder.append(line);

        // Integer division truncates, e.g. buffered 12,500 ms minus position 4,000 ms gives 8
        // seconds.
        long bufferTime  = (player.getContentBufferedPosition() - player.getContentPosition()) / 1000L;
        line = new SpannableString(String.format("Buffer Time (Sec): %s\n", bufferTime));
        line.setSpan(new ForegroundColorSpan(Color.WHITE), 0, line.length(), 0);
        builder.append(line);


        Date datePS = new Date();
        // position stays -1 and datePS stays the current device time when there is no manifest,
        // but then neither is displayed.
        long position = -1;
        HlsManifest manifest = null;
        if (manifestTemp != null) {
            manifest = (HlsManifest) manifestTemp;
            // Adds the playlist start, converted from microseconds to milliseconds, to the
            // position to get an epoch time in milliseconds.
            position = player.getCurrentPosition() + (manifest.mediaPlaylist.startTimeUs / 1000L);
            datePS = new Date(position);
        }

        if (manifest != null) {
            line = new SpannableString(datePS.toString());
            line.setSpan(new ForegroundColorSpan(Color.WHITE), 0, line.length(), 0);
            builder.append(line);
            CustomTagParser customTagParser = CustomTagParser.getInstance();

            List<String> tags = manifest.mediaPlaylist.tags;

            // An IOException from one tag is ignored, so ranges parsed before the failure are
            // still displayed.
            try {
                for (int i = 0; i < tags.size(); i++) {
                    customTagParser.ParseCustomTags(tags.get(i));
                }
            } catch (IOException e) {

            }
            List<CustomTagParser.DateRanges> ranges = customTagParser.getDateRanges();
            for (int i = 0; i < ranges.size(); i++) {
                CustomTagParser.DateRanges dateRange = ranges.get(i);
                // startDate is divided by 1000 to get milliseconds, and fenbenixDuration is added
                // directly to that millisecond value for the end time; the raw duration field is
                // shown as is.
                line = new SpannableString(String.format("\nDate Range : ID: %s Starts at: %s, Ends at: %s, Duration(Sec): %s", dateRange.id, new Date(dateRange.startDate / 1000), new Date((dateRange.startDate / 1000) + dateRange.fenbenixDuration), dateRange.duration));

                // startDate is divided by 1000 to compare with the ms position. The range ends at
                // start + fenbenixDuration. Green means upcoming, red means current, and white means
                // past.
                if (position < dateRange.startDate / 1000) {
                    line.setSpan(new ForegroundColorSpan(Color.GREEN), 0, line.length(), 0);
                } else if (position > dateRange.startDate / 1000 + dateRange.fenbenixDuration) {
                    line.setSpan(new ForegroundColorSpan(Color.WHITE), 0, line.length(), 0);
                } else {
                    line.setSpan(new ForegroundColorSpan(Color.RED), 0, line.length(), 0);
                }
                builder.append(line);
            }
            List<CustomTagParser.ProgramDateTime> programTags = customTagParser.getProgramDateTimes();
            for (int i = 0; i < programTags.size(); i++) {
                CustomTagParser.ProgramDateTime dateRangesProgram = programTags.get(i);
                line = new SpannableString(String.format("\nProgramDateTimes : Starts at: %s, Ends at: %s, Duration(Sec): %s", new Date(dateRangesProgram.startDate / 1000), new Date(dateRangesProgram.endDate / 1000), Double.toString(dateRangesProgram.duration)));
                // Same color scheme, but the end comes from endDate. Both bounds are inclusive,
                // e.g. a startDate of 1,000,000,000 µs becomes 1,000,000 ms, and position
                // 1,000,000 shows red.
                if (position < dateRangesProgram.startDate / 1000) {
                    line.setSpan(new ForegroundColorSpan(Color.GREEN), 0, line.length(), 0);
                } else if (position > dateRangesProgram.endDate / 1000) {
                    line.setSpan(new ForegroundColorSpan(Color.WHITE), 0, line.length(), 0);
                } else {
                    line.setSpan(new ForegroundColorSpan(Color.RED), 0, line.length(), 0);
                }
                builder.append(line);
            }
        }


        if (builder.length() != 0) {
            textView.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            textView.setText("");
        }
    }
}
