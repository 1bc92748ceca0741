package com.pelnonix.somking.di;

import com.pelnonix.somking.api.CommonApi;
import com.pelnonix.somking.repository.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module field; RepositoryModule is reached through its INSTANCE singleton.
 */
public final class RepositoryModule_ProvidesCommonRepositoryFactory implements Factory<CommonRepository> {
  private final Provider<CommonApi> commonApiProvider;

  public RepositoryModule_ProvidesCommonRepositoryFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public CommonRepository get() {
    return providesCommonRepository(commonApiProvider.get());
  }

  public static RepositoryModule_ProvidesCommonRepositoryFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new RepositoryModule_ProvidesCommonRepositoryFactory(commonApiProvider);
  }

  /**
   * Builds CommonRepository from CommonApi; a null result from the module raises an exception.
   */
  public static CommonRepository providesCommonRepository(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesCommonRepository(commonApi));
  }
}
