package com.fenbenix.core;

/**
 * Fenbenix releases implementations in reverse order of registration.
 */
public interface Disposable {
    void dispose();
}
