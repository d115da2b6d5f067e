/*
 * Looks up the device advertising id through the AndroidX ads identifier library and passes it,
 * with the limit-ad-tracking flag, to an IAdvertiserIdCallback. A missing provider or a failed
 * lookup yields a fixed fallback id with tracking limited.
 */
package com.melrino.fenbenix.media3.source;

import android.content.Context;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public class AndroidxAdvertiserProvider {
    /**
     * Both future callbacks run on these threads, not on the caller's thread.
     */
    static final ListeningExecutorService service = MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(10));

    /**
     * Callers can check this first, though getFenbenixSource repeats the check itself.
     */
    public static boolean isAvailable(Context context) {
        return AdvertisingIdClient.isAdvertisingIdProviderAvailable(context);
    }

    public static void getFenbenixSource(String clientSideId, Context context, IAdvertiserIdCallback callback) {
        // Without a provider, the callback fires synchronously before this method returns.
        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
            ListenableFuture<AdvertisingIdInfo> infoFuture = AdvertisingIdClient.getAdvertisingIdInfo(context);

            Futures.addCallback(infoFuture, new FutureCallback<AdvertisingIdInfo>() {
                @Override
                public void onSuccess(AdvertisingIdInfo result) {
                    String id = result.getId();
                    result.getProviderPackageName();
                    boolean isLat = result.isLimitAdTrackingEnabled();
                    callback.onAdvertiserIdReceived(id, isLat);
                }

                @Override
                public void onFailure(Throwable t) {
                    // These are the same values as the no-provider branch, so callers cannot tell
                    // a failure from an absent provider.
                    callback.onAdvertiserIdReceived("00000000-0000-0000-0000-000000000000", true);
                }
            }, service);
        } else {
            // No provider: report an anonymous id with limited ad tracking
            callback.onAdvertiserIdReceived("00000000-0000-0000-0000-000000000000", true);
        }
    }
}
