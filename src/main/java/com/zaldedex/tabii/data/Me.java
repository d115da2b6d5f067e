/*
 * Holder that cannot be instantiated; registering extensions does nothing.
 */
package com.zaldedex.tabii.data;

public final class Me {
  private Me() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
