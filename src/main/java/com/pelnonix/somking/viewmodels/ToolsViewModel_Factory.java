/*
 * Gives Dagger a way to build ToolsViewModel from a single ToolsRepository provider. get()
 * resolves the provider each time and returns a new view model, and newInstance does the same from
 * a repository the caller already has.
 */
package com.pelnonix.somking.viewmodels;

import com.pelnonix.somking.repository.ToolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsViewModel_Factory implements Factory<ToolsViewModel> {
  private final Provider<ToolsRepository> toolsRepositoryProvider;

  public ToolsViewModel_Factory(Provider<ToolsRepository> toolsRepositoryProvider) {
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  @Override
  public ToolsViewModel get() {
    return newInstance(toolsRepositoryProvider.get());
  }

  public static ToolsViewModel_Factory create(
      Provider<ToolsRepository> toolsRepositoryProvider) {
    return new ToolsViewModel_Factory(toolsRepositoryProvider);
  }

  public static ToolsViewModel newInstance(ToolsRepository toolsRepository) {
    return new ToolsViewModel(toolsRepository);
  }
}
