/*
 * Classifies a surface's shape as SQUARE, LANDSCAPE or PORTAIT.
 */
package com.fenbenix.core.data;

public enum SurfaceOrientation {
    SQUARE,
    LANDSCAPE,
    PORTAIT
}
