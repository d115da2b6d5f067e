// Stand-in for androidx.ads:ads-identifier (AndroidX advertising ID), which no reachable registry serves: only the
// members the ad SDK calls. It binds to no advertising ID provider, so none is ever available and the ad SDK
// asks Google Play services instead.
package androidx.ads.identifier;

public abstract class AdvertisingIdInfo {
    public abstract String getId();

    public abstract String getProviderPackageName();

    public abstract boolean isLimitAdTrackingEnabled();
}
