/*
 * Makes ScienceViewModel objects from a ScienceRepository and a SharedPrefService. The static
 * create() mirrors the constructor so callers can build the factory without new. get() forwards
 * the providers' current values through newInstance.
 */
package com.pelnonix.somking.viewmodels;

import com.pelnonix.somking.repository.ScienceRepository;
import com.pelnonix.somking.utils.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScienceViewModel_Factory implements Factory<ScienceViewModel> {
  private final Provider<ScienceRepository> scienceRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ScienceViewModel_Factory(Provider<ScienceRepository> scienceRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.scienceRepositoryProvider = scienceRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ScienceViewModel get() {
    // No instance is cached here, so calling get() twice yields two distinct view models even if
    // both providers return the same objects.
    return newInstance(scienceRepositoryProvider.get(), spProvider.get());
  }

  public static ScienceViewModel_Factory create(
      Provider<ScienceRepository> scienceRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ScienceViewModel_Factory(scienceRepositoryProvider, spProvider);
  }

  public static ScienceViewModel newInstance(ScienceRepository scienceRepository,
      SharedPrefService sp) {
    return new ScienceViewModel(scienceRepository, sp);
  }
}
