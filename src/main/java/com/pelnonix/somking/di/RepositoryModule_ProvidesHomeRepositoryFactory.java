package com.pelnonix.somking.di;

import com.pelnonix.somking.api.HomeApi;
import com.pelnonix.somking.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module field; RepositoryModule is reached through INSTANCE.
 */
public final class RepositoryModule_ProvidesHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeApi> homeApiProvider;

  public RepositoryModule_ProvidesHomeRepositoryFactory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepository get() {
    return providesHomeRepository(homeApiProvider.get());
  }

  public static RepositoryModule_ProvidesHomeRepositoryFactory create(
      Provider<HomeApi> homeApiProvider) {
    return new RepositoryModule_ProvidesHomeRepositoryFactory(homeApiProvider);
  }

  /**
   * Builds HomeRepository from HomeApi; a null from the module raises an exception.
   */
  public static HomeRepository providesHomeRepository(HomeApi homeApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesHomeRepository(homeApi));
  }
}
