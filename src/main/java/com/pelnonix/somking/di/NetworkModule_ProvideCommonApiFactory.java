package com.pelnonix.somking.di;

import com.pelnonix.somking.api.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies CommonApi from the Retrofit instance via NetworkModule; nothing is cached here, so each
 * get() call repeats the module call.
 */
public final class NetworkModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommonApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return provideCommonApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommonApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /**
   * Fails with an exception if the module method returns null, rather than handing null to the
   * caller.
   */
  public static CommonApi provideCommonApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApi(retrofit));
  }
}
