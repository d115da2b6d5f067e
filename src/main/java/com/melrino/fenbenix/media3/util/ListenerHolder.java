package com.melrino.fenbenix.media3.util;

import com.fenbenix.core.player.FenbenixPlayer;

/**
 * Wraps a FenbenixPlayer.Listener so that release() can silence it while it remains in a collection.
 */
public final class ListenerHolder {
    /** Listener type definition. */
    public interface ListenerInvocation {
        /** Invokes the listener method. */
        void invokeListener(FenbenixPlayer.Listener listener);
    }

    public final FenbenixPlayer.Listener listener;
    private boolean released;

    public ListenerHolder(FenbenixPlayer.Listener listener) {
        this.listener = listener;
    }

    /**
     * Permanent: after this, invoke never calls the listener.
     */
    public void release() {
        released = true;
    }

    public void invoke(ListenerInvocation invocation) {
        if (!released) {
            invocation.invokeListener(listener);
        }
    }

    /**
     * Equality and hashCode follow the wrapped listener, so a new holder for the same listener
     * matches an existing one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            return listener.equals(((ListenerHolder) o).listener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
