package com.pelnonix.somking.di;

import com.pelnonix.somking.api.VipApi;
import com.pelnonix.somking.repository.VipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module field; RepositoryModule is reached through INSTANCE.
 */
public final class RepositoryModule_ProvidesVipRepositoryFactory implements Factory<VipRepository> {
  private final Provider<VipApi> vipApiProvider;

  public RepositoryModule_ProvidesVipRepositoryFactory(Provider<VipApi> vipApiProvider) {
    this.vipApiProvider = vipApiProvider;
  }

  @Override
  public VipRepository get() {
    return providesVipRepository(vipApiProvider.get());
  }

  public static RepositoryModule_ProvidesVipRepositoryFactory create(
      Provider<VipApi> vipApiProvider) {
    return new RepositoryModule_ProvidesVipRepositoryFactory(vipApiProvider);
  }

  /**
   * Builds VipRepository from VipApi; a null from the module raises an exception.
   */
  public static VipRepository providesVipRepository(VipApi vipApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesVipRepository(vipApi));
  }
}
