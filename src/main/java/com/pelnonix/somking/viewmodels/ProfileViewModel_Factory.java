/*
 * Produces ProfileViewModel instances for Dagger by pairing a UserRepository provider with a
 * SharedPrefService provider. Nothing is resolved when the factory is built. Each get() asks both
 * providers and returns a new view model, while newInstance serves callers that already hold
 * concrete dependencies.
 */
package com.pelnonix.somking.viewmodels;

import com.pelnonix.somking.repository.UserRepository;
import com.pelnonix.somking.utils.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is kept as a provider, not a resolved value, so a null provider only fails when get()
   * runs.
   */
  private final Provider<SharedPrefService> spProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(userRepositoryProvider.get(), spProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, spProvider);
  }

  public static ProfileViewModel newInstance(UserRepository userRepository,
      SharedPrefService sp) {
    return new ProfileViewModel(userRepository, sp);
  }
}
