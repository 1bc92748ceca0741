package com.pelnonix.somking.di;

import com.pelnonix.somking.api.ScienceApi;
import com.pelnonix.somking.repository.ScienceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module field; the shared RepositoryModule INSTANCE is used instead.
 */
public final class RepositoryModule_ProvidesScienceRepositoryFactory implements Factory<ScienceRepository> {
  private final Provider<ScienceApi> scienceApiProvider;

  public RepositoryModule_ProvidesScienceRepositoryFactory(
      Provider<ScienceApi> scienceApiProvider) {
    this.scienceApiProvider = scienceApiProvider;
  }

  @Override
  public ScienceRepository get() {
    return providesScienceRepository(scienceApiProvider.get());
  }

  public static RepositoryModule_ProvidesScienceRepositoryFactory create(
      Provider<ScienceApi> scienceApiProvider) {
    return new RepositoryModule_ProvidesScienceRepositoryFactory(scienceApiProvider);
  }

  /**
   * Builds ScienceRepository from ScienceApi; a null result from the module method raises an
   * exception.
   */
  public static ScienceRepository providesScienceRepository(ScienceApi scienceApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesScienceRepository(scienceApi));
  }
}
