package com.pelnonix.somking.di;

import com.pelnonix.somking.api.AiApi;
import com.pelnonix.somking.repository.AiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No module field is held because RepositoryModule is reached through its INSTANCE singleton.
 */
public final class RepositoryModule_ProvidesAiRepositoryFactory implements Factory<AiRepository> {
  private final Provider<AiApi> aiApiProvider;

  public RepositoryModule_ProvidesAiRepositoryFactory(Provider<AiApi> aiApiProvider) {
    this.aiApiProvider = aiApiProvider;
  }

  @Override
  public AiRepository get() {
    return providesAiRepository(aiApiProvider.get());
  }

  public static RepositoryModule_ProvidesAiRepositoryFactory create(
      Provider<AiApi> aiApiProvider) {
    return new RepositoryModule_ProvidesAiRepositoryFactory(aiApiProvider);
  }

  /**
   * Builds AiRepository from AiApi; a null from the module raises an exception.
   */
  public static AiRepository providesAiRepository(AiApi aiApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAiRepository(aiApi));
  }
}
