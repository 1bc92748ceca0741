/*
 * Builds AiViewModel instances for Dagger. The two providers are stored when the factory is made
 * and are only asked for values when get() runs, so each get() builds a new view model from
 * whatever the providers return at that moment. newInstance skips the providers for callers that
 * already hold both dependencies.
 */
package com.pelnonix.somking.viewmodels;

import com.pelnonix.somking.repository.AiRepository;
import com.pelnonix.somking.utils.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiViewModel_Factory implements Factory<AiViewModel> {
  private final Provider<AiRepository> aiRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public AiViewModel_Factory(Provider<AiRepository> aiRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.aiRepositoryProvider = aiRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AiViewModel get() {
    return newInstance(aiRepositoryProvider.get(), spProvider.get());
  }

  public static AiViewModel_Factory create(Provider<AiRepository> aiRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new AiViewModel_Factory(aiRepositoryProvider, spProvider);
  }

  public static AiViewModel newInstance(AiRepository aiRepository, SharedPrefService sp) {
    return new AiViewModel(aiRepository, sp);
  }
}
