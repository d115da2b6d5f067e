/*
 * Registers protobuf extensions for these auth definitions, but the body is empty, so nothing is
 * added.
 */
package com.zaldedex.tabii.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class Auth {
  private Auth() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
