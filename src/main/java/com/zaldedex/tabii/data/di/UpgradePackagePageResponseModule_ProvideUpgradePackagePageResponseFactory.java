/*
 * Supplies the PageInfoResponse built by a module instance the factory holds; get() calls the
 * module method each time and throws NullPointerException if it returns null.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UpgradePackagePageResponseModule_ProvideUpgradePackagePageResponseFactory implements Factory<PageInfoResponse> {
  // Set once in the constructor; whatever state this module carries is what every get() reads.
  private final UpgradePackagePageResponseModule module;

  public UpgradePackagePageResponseModule_ProvideUpgradePackagePageResponseFactory(
      UpgradePackagePageResponseModule module) {
    this.module = module;
  }

  @Override
  public PageInfoResponse get() {
    return provideUpgradePackagePageResponse(module);
  }

  public static UpgradePackagePageResponseModule_ProvideUpgradePackagePageResponseFactory create(
      UpgradePackagePageResponseModule module) {
    // Stores the module without calling it, so the response is produced only when get() runs.
    return new UpgradePackagePageResponseModule_ProvideUpgradePackagePageResponseFactory(module);
  }

  public static PageInfoResponse provideUpgradePackagePageResponse(
      UpgradePackagePageResponseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpgradePackagePageResponse());
  }
}
