package com.melrino.fenbenix.media3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.os.HandlerCompat;
import androidx.media3.common.Player;

import com.fenbenix.core.Config;
import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.module.dfp.DfpConfig;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.omid.obstruction.ViewType;
import com.fenbenix.core.player.PlayerMode;
import com.fenbenix.core.player.PlayerProviderImpl;
import com.melrino.fenbenix.media3.debug.OverlayLogger;
import com.melrino.fenbenix.media3.events.GlobalEventCallback;
import com.melrino.fenbenix.media3.events.GlobalEventListener;
import com.melrino.fenbenix.media3.models.AppConfig;
import com.melrino.fenbenix.media3.models.CustomInteractionViews;
import com.melrino.fenbenix.media3.models.Dfp;
import com.melrino.fenbenix.media3.player.CallToActionButton;
import com.melrino.fenbenix.media3.player.ExoFenbenixPlayer;
import com.melrino.fenbenix.media3.player.SingleAdTimerControl;
import com.melrino.fenbenix.media3.source.AndroidxAdvertiserProvider;
import com.melrino.fenbenix.media3.source.FenbenixSource;
import com.melrino.fenbenix.media3.source.IFenbenixSourceCallback;
import com.melrino.fenbenix.media3.source.PlayserviceAdvertiserProvider;
import com.melrino.fenbenix.media3.util.FenbenixUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point created through Builder. It wires the player, core config and global listener, then
 * resolves the source URL and loads the player on the main thread.
 */
public class FenbenixClient {
   private final FenbenixWrapper fenbenix;
   private final Handler handlerMainThread;
   private final CustomInteractionViews customInteractionViews;
   private final AppConfig appConfig;
   private final String sourceUrl;
   private final PlayerProvider playerProvider;
   private final String userAgent;
   private final boolean debug;

   /**
    * Creates a FenbenixClient instance.
    *
    * @param builder The builder holding the configuration.
    */
   private FenbenixClient(Builder builder) {
      // The same PlayerProvider is passed to both Config and FenbenixWrapper, so it is built first.
      ExoFenbenixPlayer exoFenbenixPlayer = new ExoFenbenixPlayer.Factory(builder.player).create();
      playerProvider = new PlayerProviderImpl(exoFenbenixPlayer, builder.playerSurface);

      // Stays null when no Dfp was set, and that null is handed to Config.
      DfpConfig dfpConfig = null;
      if (builder.dfp != null) {
         dfpConfig = new DfpConfig();
         dfpConfig.playerType = builder.dfp.getPlayerType();
         dfpConfig.playerVersion = builder.dfp.getPlayerVersion();
         dfpConfig.descriptionUrl = builder.dfp.getDescriptionUrl();
      }
      debug = builder.debug;
      // A null or empty user agent falls back to one built from appConfig.
      userAgent = builder.userAgent == null || builder.userAgent.isEmpty()
              ? FenbenixUtil.createUserAgent(builder.appConfig)
              : builder.userAgent;

      Config config = new Config.Builder()
              .setDfp(dfpConfig)
              .setPlayerProvider(playerProvider)
              .setLogger(builder.overlayLogger)
              .setUserAgent(userAgent)
              .setFriendlyObstructions(builder.friendlyObstructions)
              .build();

      appConfig = builder.appConfig;
      sourceUrl = builder.sourceUrl;

      // Interaction views that were not set default to instances built with true.
      customInteractionViews = new CustomInteractionViews(
              builder.callToActionButton == null ? new CallToActionButton.Builder(true).build() : builder.callToActionButton,
              builder.singleAdTimerControl == null ? new SingleAdTimerControl.Builder(true).build() : builder.singleAdTimerControl
      );

      // An async handler, so posted results are not held back by the main looper's synchronization
      // barriers.
      handlerMainThread = HandlerCompat.createAsync(Looper.getMainLooper());
      fenbenix = new FenbenixWrapper(playerProvider, config);

      // Registered before any start, so the listener also receives the source-change notices from
      // later init calls.
      GlobalEventListener globalEventListener = new GlobalEventListener(builder.globalEventCallback);
      fenbenix.getEventPipeline().addGlobalEvents(globalEventListener);
   }

   /**
    * Initiates the process of starting the plugin.
    *
    * @param callback The callback for obtaining the FENBENIX source.
    */
   public void start(IFenbenixSourceCallback callback) {
      Fenbenix.logger.log("Fenbenix: init starting - v:1.1.4");
      Fenbenix.logger.log("Fenbenix: NATIVE get fenbenix source");
      // Uses the AndroidX advertiser provider when available, otherwise the Play services one.
      // Both continue into resolveUrl with the same callback.
      if (AndroidxAdvertiserProvider.isAvailable(playerProvider.getPlayerView().getContext())) {
         AndroidxAdvertiserProvider.getFenbenixSource(sourceUrl, playerProvider.getPlayerView().getContext(), (contentUrl, adsLoaderInitializedWithContent) -> resolveUrl(contentUrl, adsLoaderInitializedWithContent, callback));
      } else {
         PlayserviceAdvertiserProvider.getFenbenixSource(sourceUrl, playerProvider.getPlayerView().getContext(), (contentUrl, adsLoaderInitializedWithContent) -> resolveUrl(contentUrl, adsLoaderInitializedWithContent, callback));
      }
   }

   /**
    * Resolves the URL and initializes the player.
    *
    * @param contentUrl                     The content URL.
    * @param adsLoaderInitializedWithContent A boolean indicating whether the ADsLoader is initialized with content.
    * @param callback                       The callback for obtaining the FENBENIX source.
    */
   private void resolveUrl(String contentUrl, boolean adsLoaderInitializedWithContent, IFenbenixSourceCallback callback) {
      Fenbenix.logger.log("Fenbenix: NATIVE Resolve");
      // The shown resolvers report from executor threads. Posting to the main handler keeps the
      // source callback and player setup on the main thread.
      fenbenix.resolveUrl(new UrlProviderRequest(sourceUrl, fenbenixResolve -> handlerMainThread.post(() -> {
         // Logs each provider's success flag and any non-empty message.
         for (String key : fenbenixResolve.getData().keySet()) {
            Fenbenix.logger.log("Fenbenix: " + key + " resolved: " + fenbenixResolve.getData().get(key).isSuccess());
            String message = fenbenixResolve.getData().get(key).getMessage();
            if (message != null && !message.isEmpty()) {
               Fenbenix.logger.log("Fenbenix: resolve message: " + message);
            }
         }

         FenbenixSource fenbenixSource;
         // The user agent is passed to FenbenixSource only when it is non-empty.
         if (userAgent != null && !userAgent.isEmpty()) {
            fenbenixSource = new FenbenixSource(fenbenixResolve.getUrl(), contentUrl, adsLoaderInitializedWithContent, appConfig, userAgent);
         } else {
            fenbenixSource = new FenbenixSource(fenbenixResolve.getUrl(), contentUrl, adsLoaderInitializedWithContent, appConfig);
         }

         // The caller receives the source before the player is loaded with it.
         callback.onSourceReceived(fenbenixSource);
         loadPlayer(fenbenixSource.getSourceUri().toString());
      })));
   }

   /**
    * Loads the player.
    *
    * @param source The FENBENIX source.
    */
   private void loadPlayer(String source) {
      // Only the first call builds the adapter. Later calls only notify global listeners of the
      // new source.
      fenbenix.init(source, customInteractionViews, debug);
   }

   /**
    * Registers an overlay view as an obstruction at runtime.
    *
    * @param view The view to register.
    */
   public void registerObstructionRuntime(View view) {
      // Without an OMID view callback, registration is skipped silently.
      if (playerProvider.getOmidViewCallback() != null) {
         ViewType viewType = ViewType.OTHER;

         // Only INVISIBLE maps to NOT_VISIBLE. VISIBLE and GONE views are registered as OTHER.
         if (view.getVisibility() == View.INVISIBLE) {
            viewType = ViewType.NOT_VISIBLE;
         }
         playerProvider.getOmidViewCallback().onViewAdded(view, viewType);
      }
   }

   /**
    * Unregisters an overlay view from the runtime obstructions.
    *
    * @param view The view to unregister.
    */
   public void unregisterObstructionRuntime(View view) {
      if (playerProvider.getOmidViewCallback() != null) {
         playerProvider.getOmidViewCallback().onViewRemoved(view);
      }
   }

   /**
    * Enable or disable picture in picture mode.
    *
    * @param isActive true to use pip mode or false to switch back.
    */
   public void pipMode(boolean isActive) {
      // Both the player provider and the wrapper get the mode. The wrapper ignores it until init
      // has created the adapter.
      PlayerMode playerState = isActive ? PlayerMode.Pip : PlayerMode.Default;
      playerProvider.setPlayerMode(playerState);
      fenbenix.setPlayerMode(playerState);
   }

   /**
    * Shuts down the plugin.
    */
   public void release() {
      // Delegates to FenbenixWrapper.dispose, which releases only the parts init created.
      fenbenix.dispose();
   }

   // Builder
   public static class Builder {
      private GlobalEventCallback globalEventCallback;
      private AppConfig appConfig;
      private Player player;
      private View playerSurface;
      private String sourceUrl;
      private Dfp dfp;
      private boolean debug;
      private OverlayLogger overlayLogger;
      private String userAgent;
      private List<View> friendlyObstructions;
      private CallToActionButton callToActionButton;
      private SingleAdTimerControl singleAdTimerControl;

      /**
       * Sets the global event callback.
       *
       * @param globalEventCallback The global event callback.
       * @return Builder instance.
       */
      public Builder setEventListener(GlobalEventCallback globalEventCallback) {
         this.globalEventCallback = globalEventCallback;
         return this;
      }

      /**
       * Sets the application configuration.
       *
       * @param appConfig The application configuration.
       * @return Builder instance.
       */
      public Builder setAppConfig(AppConfig appConfig) {
         this.appConfig = appConfig;
         return this;
      }

      /**
       * Sets the player instance.
       *
       * @param player The player instance.
       * @return Builder instance.
       */
      public Builder setPlayer(Player player) {
         this.player = player;
         return this;
      }

      /**
       * Sets the player surface view.
       *
       * @param playerSurface The player surface view.
       * @return Builder instance.
       */
      public Builder setPlayerSurface(View playerSurface) {
         this.playerSurface = playerSurface;
         return this;
      }

      /**
       * Sets the source URL.
       *
       * @param sourceUrl The source URL.
       * @return Builder instance.
       */
      public Builder setSourceUrl(String sourceUrl) {
         this.sourceUrl = sourceUrl;
         return this;
      }

      /**
       * Sets the overlay logger.
       *
       * @param overlayLogger The overlay logger.
       * @return Builder instance.
       */
      public Builder setOverlayLogger(OverlayLogger overlayLogger) {
         this.overlayLogger = overlayLogger;
         return this;
      }

      /**
       * Sets the DFP configuration.
       *
       * @param dfp The DFP configuration.
       * @return Builder instance.
       */
      public Builder setDfp(Dfp dfp) {
         this.dfp = dfp;
         return this;
      }

      /**
       * Sets the user agent.
       *
       * @param userAgent The user agent.
       * @return Builder instance.
       */
      public Builder setUserAgent(String userAgent) {
         this.userAgent = userAgent;
         return this;
      }

      /**
       * Sets the debug mode.
       *
       * @param debug The debug mode.
       * @return Builder instance.
       */
      public Builder setDebugMode(boolean debug) {
         this.debug = debug;
         return this;
      }

      /**
       * Sets the list of friendly obstructions.
       *
       * @param friendlyObstructions The list of friendly obstructions.
       * @return Builder instance.
       */
      public Builder setFriendlyObstructions(ArrayList<View> friendlyObstructions) {
         // Accepts an ArrayList, but the field and Config take it as a List.
         this.friendlyObstructions = friendlyObstructions;
         return this;
      }

      /**
       * Sets the call to action button configuration.
       *
       * @param callToActionButton The call to action button configuration.
       * @return Builder instance.
       */
      public Builder setCallToActionButton(CallToActionButton callToActionButton) {
         this.callToActionButton = callToActionButton;
         return this;
      }

      /**
       * Sets the single ad timer configuration.
       *
       * @param singleAdTimerControl The single ad timer configuration.
       * @return Builder instance.
       */
      public Builder setSingleAdTimerControl(SingleAdTimerControl singleAdTimerControl) {
         this.singleAdTimerControl = singleAdTimerControl;
         return this;
      }

      /**
       * Builds and returns a FenbenixClient instance with the provided configurations.
       *
       * @return A configured FenbenixClient instance.
       */
      public FenbenixClient build() {
         return new FenbenixClient(this);
      }
   }
}
