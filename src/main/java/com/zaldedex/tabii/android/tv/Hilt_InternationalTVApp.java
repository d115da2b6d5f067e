/*
 * Builds the application-wide component through the supplier the first time it is asked for, then
 * uses it to inject InternationalTVApp once. onCreate injects before calling super.onCreate, so a
 * subclass's fields are ready as soon as its own super.onCreate call returns.
 */
package com.zaldedex.tabii.android.tv;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base the Hilt Gradle plugin puts under InternationalTVApp: it holds the SingletonC component,
 * built on first use, and injects the application's members at the start of onCreate.
 */
public abstract class Hilt_InternationalTVApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Makes injection a one-time step: any later call to hiltInternalInject, from onCreate or from a
   * subclass, does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component receives this application as its context through ApplicationContextModule.
      return DaggerInternationalTVApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_InternationalTVApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This order matters: injecting after super.onCreate would leave the fields unset while
    // Application.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((InternationalTVApp_GeneratedInjector) generatedComponent()).injectInternationalTVApp(UnsafeCasts.<InternationalTVApp>unsafeCast(this));
    }
  }
}
