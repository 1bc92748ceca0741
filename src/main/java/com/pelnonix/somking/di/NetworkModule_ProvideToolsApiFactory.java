package com.pelnonix.somking.di;

import com.pelnonix.somking.api.ToolsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ToolsApi from the Retrofit instance via NetworkModule; each get() call repeats the
 * module call and fetches Retrofit afresh.
 */
public final class NetworkModule_ProvideToolsApiFactory implements Factory<ToolsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideToolsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToolsApi get() {
    return provideToolsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideToolsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideToolsApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method raises an exception here.
   */
  public static ToolsApi provideToolsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolsApi(retrofit));
  }
}
