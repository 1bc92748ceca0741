package com.pelnonix.somking.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AiViewModel with Hilt's view model map under its class name.
 */
public final class AiViewModel_HiltModules {
  private AiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule, or Hilt cannot find this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnonix.somking.viewmodels.AiViewModel")
    public abstract ViewModel binds(AiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the set of known Hilt view model names.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.somking.viewmodels.AiViewModel";
    }
  }
}
