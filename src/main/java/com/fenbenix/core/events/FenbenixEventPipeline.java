/*
 * Holds the two listener lists that ads and modules share: global listeners for player-facing
 * callbacks, and internal listeners for ad parsing, ad events and touches. The getters return the
 * live ArrayLists, so callers iterate the same lists that add and remove change, and dispose
 * empties both.
 */
package com.fenbenix.core.events;

import com.fenbenix.core.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FenbenixEventPipeline implements Disposable {

    private final List<IFenbenixEventListener> globalEvents = new ArrayList<>();
    private final List<IFenbenixInternalEventListener> internalEventListeners = new ArrayList<>();

    public List<IFenbenixEventListener> getGlobalEvents() {
        return globalEvents;
    }

    public void addGlobalEvents(IFenbenixEventListener listener) {
        this.globalEvents.add(listener);
    }

    public List<IFenbenixInternalEventListener> getInternalEventListeners() {
        return internalEventListeners;
    }

    public void addInternalEventListener(IFenbenixInternalEventListener listener) {
        this.internalEventListeners.add(listener);
    }

    public void removeInternalEventListener(IFenbenixInternalEventListener listener) {
        // Removes by equals, first match only.
        this.internalEventListeners.remove(listener);
    }

    private void removeAllListeners() {
        this.globalEvents.clear();
        this.internalEventListeners.clear();
    }

    @Override
    public void dispose() {
        this.removeAllListeners();
    }

}
