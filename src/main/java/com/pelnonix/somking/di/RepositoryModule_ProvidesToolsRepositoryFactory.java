package com.pelnonix.somking.di;

import com.pelnonix.somking.api.ToolsApi;
import com.pelnonix.somking.repository.ToolsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module field because RepositoryModule is used through INSTANCE.
 */
public final class RepositoryModule_ProvidesToolsRepositoryFactory implements Factory<ToolsRepository> {
  private final Provider<ToolsApi> toolsApiProvider;

  public RepositoryModule_ProvidesToolsRepositoryFactory(Provider<ToolsApi> toolsApiProvider) {
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public ToolsRepository get() {
    return providesToolsRepository(toolsApiProvider.get());
  }

  public static RepositoryModule_ProvidesToolsRepositoryFactory create(
      Provider<ToolsApi> toolsApiProvider) {
    return new RepositoryModule_ProvidesToolsRepositoryFactory(toolsApiProvider);
  }

  /**
   * Builds ToolsRepository from ToolsApi; a null from the module raises an exception.
   */
  public static ToolsRepository providesToolsRepository(ToolsApi toolsApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesToolsRepository(toolsApi));
  }
}
