/*
 * Maps each ILogger level onto the android.util.Log call of matching priority: log goes to info,
 * while debug, error and warn go to their namesakes, all under one tag.
 */
package com.fenbenix.core.utility;

import android.util.Log;

/**
 * Writes to logcat under the tag "Fenbenix".
 */
public class DefaultLogger implements ILogger {
    private static final String TAG = "Fenbenix";

    @Override
    public void log(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void warn(String message) {
        Log.w(TAG, message);
    }
}
