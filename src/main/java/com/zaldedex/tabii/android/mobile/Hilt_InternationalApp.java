package com.zaldedex.tabii.android.mobile;

import androidx.annotation.CallSuper;
import com.zaldedex.tabii.android.mobile.base.BaseApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Base of InternationalApp: owns the root component and injects the application in onCreate,
 * before InternationalApp's own onCreate body runs.
 */
public abstract class Hilt_InternationalApp extends BaseApp implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerInternationalApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_InternationalApp.this))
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
    // This is a known unsafe cast, but is safe in the only correct use case:
    // InternationalApp extends Hilt_InternationalApp
    ((InternationalApp_GeneratedInjector) generatedComponent()).injectInternationalApp(UnsafeCasts.<InternationalApp>unsafeCast(this));
    super.onCreate();
  }
}
