package com.melrino.fenbenix.media3;

import com.fenbenix.core.Config;
import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.fenbenix.core.player.PlayerMode;
import com.melrino.fenbenix.media3.adapter.Media3Adapter;
import com.melrino.fenbenix.media3.debug.DebugController;
import com.melrino.fenbenix.media3.models.CustomInteractionViews;
import com.melrino.fenbenix.media3.player.IPlayerEvent;
import com.melrino.fenbenix.media3.player.PlayerInteractions;

/**
 * The FenbenixWrapper class
 * Extends the core Fenbenix class and implements the IPlayerEvent interface.
 */
public class FenbenixWrapper extends Fenbenix implements IPlayerEvent {
    private final PlayerProvider playerProvider;
    private Media3Adapter adapter;
    private DebugController debugController;
    private PlayerInteractions playerInteractions;

    public FenbenixWrapper(PlayerProvider playerProvider, Config config) {
        super(playerProvider, config);
        this.playerProvider = playerProvider;
    }

    /**
     * Initializes the wrapper with the provided Fenbenix source, custom interaction views, and debug mode.
     *
     * @param source The Fenbenix source.
     * @param customInteractionViews Custom interaction views.
     * @param debug Debug mode flag.
     */
    public void init(String source, CustomInteractionViews customInteractionViews, boolean debug) {
        // A repeated init keeps the existing adapter, debug controller and interactions. It only
        // tells global listeners about the new source, with the flag set to true.
        if (adapter != null) {
            for (IFenbenixEventListener eventListener : getEventPipeline().getGlobalEvents()) {
                eventListener.onFenbenixSourceChanged(source, true);
            }
            return;
        }

        Fenbenix.logger.log("Fenbenix: FenbenixWrapper init");
        adapter = new Media3Adapter(playerProvider, this, source);

        // The debug controller exists only if debug was true on the first init.
        if (debug) {
            debugController = new DebugController(playerProvider);
        }

        playerInteractions = new PlayerInteractions(playerProvider, customInteractionViews);
    }

    /**
     * Called when the player is ready.
     *
     * @param playerId The id of player.
     */
    @Override
    public void onReady(String playerId) {
        // Before init, onReady does nothing, so a player that reported ready earlier is not
        // registered.
        if (adapter != null) {
            registerPlayer(adapter, playerId);
        }
    }

    @Override
    public void dispose() {
        // Core disposal runs first. Then the adapter, debug controller and interactions are
        // released, each only if init created it.
        super.dispose();

        if (adapter != null) {
            adapter.onFenbenixReleased();
        }

        if (debugController != null) {
            debugController.stop();
        }

        if (playerInteractions != null) {
            playerInteractions.release();
        }
    }

    /**
     * Sets/update the current player mode.
     *
     * @param playerMode The player mode.
     */
    public void setPlayerMode(PlayerMode playerMode) {
        if (adapter != null) {
            adapter.setPlayerMode(playerMode);
        }
    }
}
