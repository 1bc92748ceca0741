package com.pelnonix.somking.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CommonViewModel with Hilt's view model map under its class name.
 */
public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one KeyModule provides; a mismatch leaves the view model
     * unreachable.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnonix.somking.viewmodels.CommonViewModel")
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of Hilt view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.somking.viewmodels.CommonViewModel";
    }
  }
}
