/*
 * The kinds a view can be reported as to OmidViewCallback.onViewAdded.
 */
package com.fenbenix.core.module.omid.obstruction;

public enum ViewType {
    CONTROLLER,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
