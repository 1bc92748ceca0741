package com.pelnonix.somking.di;

import com.pelnonix.somking.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HomeApi from the Retrofit instance via NetworkModule; each get() call repeats the
 * module call and fetches Retrofit afresh from its provider.
 */
public final class NetworkModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    return provideHomeApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeApiFactory(module, retrofitProvider);
  }

  /**
   * Throws if the module method returns null instead of passing null on.
   */
  public static HomeApi provideHomeApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApi(retrofit));
  }
}
