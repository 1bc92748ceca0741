package com.pelnonix.somking.di;

import android.content.Context;

import com.pelnonix.somking.utils.SharedPrefService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPrefService from a Context; the header interceptor factory in this package
 * depends on it.
 */
public final class NetworkModule_ProvideSharedPrefServiceFactory implements Factory<SharedPrefService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSharedPrefServiceFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefService get() {
    // The Context is resolved from its provider on every call before the module method runs.
    return provideSharedPrefService(module, contextProvider.get());
  }

  public static NetworkModule_ProvideSharedPrefServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSharedPrefServiceFactory(module, contextProvider);
  }

  /**
   * Throws if the module method returns null for the given Context.
   */
  public static SharedPrefService provideSharedPrefService(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefService(context));
  }
}
