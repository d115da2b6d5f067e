/*
 * Configures the single-ad timer overlay: the Builder fixes the enabled flag and can supply a
 * custom ViewGroup, and build yields an object with no setters.
 */
package com.melrino.fenbenix.media3.player;

import android.view.ViewGroup;

public class SingleAdTimerControl {
    private final ViewGroup singleAdTimerControlView;
    /**
     * PlayerInteractions builds a default timer view when this is true and no view was set, and
     * adds no view at all when it is false.
     */
    private final boolean isEnabled;

    private SingleAdTimerControl(Builder builder) {
        this.singleAdTimerControlView = builder.view;
        isEnabled = builder.enabled;
    }

    public ViewGroup getSingleAdTimerControlView() {
        return singleAdTimerControlView;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public static class Builder {
        private ViewGroup view;
        private final boolean enabled;

        public Builder(boolean enabled) {
            this.enabled = enabled;
        }

        public Builder setSingleAdTimerControlView(ViewGroup view) {
            this.view = view;

            return this;
        }

        public SingleAdTimerControl build() {
            return new SingleAdTimerControl(this);
        }
    }
}
