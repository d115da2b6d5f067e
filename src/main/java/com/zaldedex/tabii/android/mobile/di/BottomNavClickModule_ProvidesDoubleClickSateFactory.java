/*
 * Supplies the bottom-navigation click state to the Dagger graph: get() hands the stored module to
 * the static providesDoubleClickSate, which calls the module's provider method and checks the
 * result, so code holding only a module can call the static method and skip the factory object.
 */
package com.zaldedex.tabii.android.mobile.di;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavClickModule_ProvidesDoubleClickSateFactory implements Factory<MutableState<BottomNavClickState>> {
  private final BottomNavClickModule module;

  public BottomNavClickModule_ProvidesDoubleClickSateFactory(BottomNavClickModule module) {
    this.module = module;
  }

  @Override
  public MutableState<BottomNavClickState> get() {
    return providesDoubleClickSate(module);
  }

  public static BottomNavClickModule_ProvidesDoubleClickSateFactory create(
      BottomNavClickModule module) {
    return new BottomNavClickModule_ProvidesDoubleClickSateFactory(module);
  }

  public static MutableState<BottomNavClickState> providesDoubleClickSate(
      BottomNavClickModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws at this point, so null
    // never reaches a class that injects this state.
    return Preconditions.checkNotNullFromProvides(instance.providesDoubleClickSate());
  }
}
