package com.pelnonix.somking.di;

import com.pelnonix.somking.api.ScienceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ScienceApi from the Retrofit instance via NetworkModule; get() fetches Retrofit from
 * its provider on each call.
 */
public final class NetworkModule_ProvideScienceApiFactory implements Factory<ScienceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideScienceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScienceApi get() {
    return provideScienceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideScienceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideScienceApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module method with an exception.
   */
  public static ScienceApi provideScienceApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideScienceApi(retrofit));
  }
}
