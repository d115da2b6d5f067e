/*
 * Registers protobuf extensions for these config definitions, but the body is empty, so nothing is
 * added.
 */
package com.zaldedex.tabii.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class Config {
  private Config() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
