/*
 * Declares the one hook through which a component injects a GeoBlockDialog's members.
 */
package com.zaldedex.tabii.android.tv.feature.auth.geoblock;

public interface GeoBlockDialog_GeneratedInjector {
  void injectGeoBlockDialog(GeoBlockDialog geoBlockDialog);
}
