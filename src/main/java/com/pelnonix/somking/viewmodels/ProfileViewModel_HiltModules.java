package com.pelnonix.somking.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ProfileViewModel with Hilt's view model map under its class name.
 */
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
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
    @StringKey("com.pelnonix.somking.viewmodels.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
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
      return "com.pelnonix.somking.viewmodels.ProfileViewModel";
    }
  }
}
