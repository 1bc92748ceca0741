package com.pelnonix.somking.di;

import com.pelnonix.somking.api.VipApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies VipApi from the Retrofit instance via NetworkModule; each get() call repeats the module
 * call and fetches Retrofit afresh.
 */
public final class NetworkModule_ProvideVipApiFactory implements Factory<VipApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVipApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VipApi get() {
    return provideVipApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVipApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVipApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method raises an exception here.
   */
  public static VipApi provideVipApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVipApi(retrofit));
  }
}
