/*
 * An ILogger that shows each message as a new TextView at the top of the given layout, so the
 * newest line is first. The color depends on the level: default for log, blue for debug, red for
 * error and magenta for warn. Every view change is posted to the main thread, so the logger can be
 * called from any thread, and a null layout silently drops all messages.
 */
package com.melrino.fenbenix.media3.debug;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.HandlerCompat;

import com.fenbenix.core.utility.ILogger;

public class OverlayLogger implements ILogger {
    private final ViewGroup debugLayout;
    private final Handler handlerMainThread;

    public OverlayLogger(ViewGroup debugLayout) {
        this.debugLayout = debugLayout;
        // An asynchronous main-thread handler's messages are not held back by synchronization
        // barriers, so log lines are not delayed behind pending layout passes.
        handlerMainThread = HandlerCompat.createAsync(Looper.getMainLooper());
    }

    @Override
    public void log(String message) {
        if (debugLayout == null)
            return;

        handlerMainThread.post(() -> {
            TextView textView = new TextView(debugLayout.getContext());
            textView.setText(message);
            // Index 0 puts the newest message first; lines are never removed, so the layout keeps
            // growing with every message.
            debugLayout.addView(textView, 0);
        });
    }

    @Override
    public void debug(String message) {
        if (debugLayout == null)
            return;
        handlerMainThread.post(() -> {
            TextView textView = new TextView(debugLayout.getContext());
            textView.setText(message);
            textView.setTextColor(Color.BLUE);
            debugLayout.addView(textView, 0);
        });
    }

    @Override
    public void error(String message) {
        if (debugLayout == null)
            return;

        handlerMainThread.post(() -> {
            TextView textView = new TextView(debugLayout.getContext());
            textView.setText(message);
            textView.setTextColor(Color.RED);
            debugLayout.addView(textView, 0);
        });
    }

    @Override
    public void warn(String message) {
        if (debugLayout == null)
            return;

        handlerMainThread.post(() -> {
            TextView textView = new TextView(debugLayout.getContext());
            textView.setText(message);
            textView.setTextColor(Color.MAGENTA);
            debugLayout.addView(textView, 0);
        });
    }
}
