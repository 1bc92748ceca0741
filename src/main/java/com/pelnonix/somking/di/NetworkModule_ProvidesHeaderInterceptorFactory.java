package com.pelnonix.somking.di;

import com.pelnonix.somking.api.interceptor.HeaderInterceptor;
import com.pelnonix.somking.utils.SharedPrefService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HeaderInterceptor built from SharedPrefService; the interceptor is then passed into the
 * OkHttpClient factory.
 */
public final class NetworkModule_ProvidesHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public NetworkModule_ProvidesHeaderInterceptorFactory(NetworkModule module,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.module = module;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // SharedPrefService is fetched from its provider each time, so the interceptor gets whatever
    // instance the provider hands back.
    return providesHeaderInterceptor(module, sharedPrefServiceProvider.get());
  }

  public static NetworkModule_ProvidesHeaderInterceptorFactory create(NetworkModule module,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new NetworkModule_ProvidesHeaderInterceptorFactory(module, sharedPrefServiceProvider);
  }

  /**
   * Throws if the module method returns null, which would otherwise reach client construction.
   */
  public static HeaderInterceptor providesHeaderInterceptor(NetworkModule instance,
      SharedPrefService mSharedPrefService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderInterceptor(mSharedPrefService));
  }
}
