package com.pelnonix.somking.di;

import com.pelnonix.somking.api.UserApi;
import com.pelnonix.somking.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module field; RepositoryModule is reached through INSTANCE.
 */
public final class RepositoryModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserApi> userApiProvider;

  public RepositoryModule_ProvidesUserRepositoryFactory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    return providesUserRepository(userApiProvider.get());
  }

  public static RepositoryModule_ProvidesUserRepositoryFactory create(
      Provider<UserApi> userApiProvider) {
    return new RepositoryModule_ProvidesUserRepositoryFactory(userApiProvider);
  }

  /**
   * Builds UserRepository from UserApi; a null from the module raises an exception.
   */
  public static UserRepository providesUserRepository(UserApi userApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesUserRepository(userApi));
  }
}
