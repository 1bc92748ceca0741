package com.pelnonix.somking.di;

import com.pelnonix.somking.api.AiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AiApi by asking NetworkModule to build it from the Retrofit instance; each get() call
 * runs the module method again, so any reuse depends on scoping.
 */
public final class NetworkModule_ProvideAiApiFactory implements Factory<AiApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAiApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiApi get() {
    return provideAiApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAiApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAiApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point shared by get(); a null from the module method raises an exception here.
   */
  public static AiApi provideAiApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiApi(retrofit));
  }
}
