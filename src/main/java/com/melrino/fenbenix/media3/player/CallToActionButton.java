/*
 * Configures the call-to-action overlay: a Builder fixes whether it is enabled and can supply a
 * custom view, and build produces an object with no setters.
 */
package com.melrino.fenbenix.media3.player;

import android.view.View;

public class CallToActionButton  {
    private final View callToActionButtonView;
    /**
     * When this is true and no view was set, PlayerInteractions creates a default view; when it is
     * false, no view is added even if one was set.
     */
    private final boolean isEnabled;

    private CallToActionButton(Builder builder) {
        this.callToActionButtonView = builder.view;
        isEnabled = builder.enabled;
    }

    public View getCallToActionButtonView() {
        return callToActionButtonView;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public static class Builder {
        private View view;
        private final boolean enabled;

        public Builder(boolean enabled) {
            this.enabled = enabled;
        }

        public Builder setCallToActionButtonView(View view) {
            this.view = view;

            return this;
        }

        public CallToActionButton build() {
            return new CallToActionButton(this);
        }
    }
}
