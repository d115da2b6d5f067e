// Stand-in for androidx.ads:ads-identifier (AndroidX advertising ID), which no reachable registry serves: only the
// members the ad SDK calls. It binds to no advertising ID provider, so none is ever available and the ad SDK
// asks Google Play services instead.
package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(new IOException("No advertising ID provider is available"));
    }
}
