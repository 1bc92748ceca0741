/*
 * Builds VideoViewModel from the Android Application taken from its provider. The application is
 * looked up on each get() call, and newInstance accepts an Application directly for callers that
 * already have one.
 */
package com.pelnonix.somking.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Application> applicationProvider;

  public VideoViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Application> applicationProvider) {
    return new VideoViewModel_Factory(applicationProvider);
  }

  public static VideoViewModel newInstance(Application application) {
    return new VideoViewModel(application);
  }
}
