/*
 * Creates PayViewModel objects from three dependencies: the science and VIP repositories plus
 * SharedPrefService. create() and the constructor only keep the providers. get() resolves all
 * three and hands them to newInstance, which calls the view-model constructor directly.
 */
package com.pelnonix.somking.viewmodels;

import com.pelnonix.somking.repository.ScienceRepository;
import com.pelnonix.somking.repository.VipRepository;
import com.pelnonix.somking.utils.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<ScienceRepository> scienceRepositoryProvider;

  private final Provider<VipRepository> vipRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public PayViewModel_Factory(Provider<ScienceRepository> scienceRepositoryProvider,
      Provider<VipRepository> vipRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.scienceRepositoryProvider = scienceRepositoryProvider;
    this.vipRepositoryProvider = vipRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public PayViewModel get() {
    // Java evaluates these arguments left to right, so if the science provider throws, the VIP and
    // preference providers are never asked and no view model is built.
    return newInstance(scienceRepositoryProvider.get(), vipRepositoryProvider.get(), spProvider.get());
  }

  public static PayViewModel_Factory create(
      Provider<ScienceRepository> scienceRepositoryProvider,
      Provider<VipRepository> vipRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new PayViewModel_Factory(scienceRepositoryProvider, vipRepositoryProvider, spProvider);
  }

  public static PayViewModel newInstance(ScienceRepository scienceRepository,
      VipRepository vipRepository, SharedPrefService sp) {
    return new PayViewModel(scienceRepository, vipRepository, sp);
  }
}
