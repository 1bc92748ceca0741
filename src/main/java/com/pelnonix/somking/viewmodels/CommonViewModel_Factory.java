/*
 * Supplies CommonViewModel objects through Dagger's Factory interface from a single repository
 * provider.
 */
package com.pelnonix.somking.viewmodels;

import com.pelnonix.somking.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CommonViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CommonViewModel get() {
    // The repository is fetched on every call rather than once in the constructor, so whether view
    // models share it depends on the provider's scope.
    return newInstance(commonRepositoryProvider.get());
  }

  public static CommonViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CommonViewModel_Factory(commonRepositoryProvider);
  }

  public static CommonViewModel newInstance(CommonRepository commonRepository) {
    return new CommonViewModel(commonRepository);
  }
}
