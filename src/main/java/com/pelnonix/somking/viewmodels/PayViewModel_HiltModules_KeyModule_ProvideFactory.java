package com.pelnonix.somking.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the PayViewModel key string, so one shared instance serves every caller.
 */
public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the instance until first use and makes that creation thread
    // safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module ever returns null, since a provides method may not.
    return Preconditions.checkNotNullFromProvides(PayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
