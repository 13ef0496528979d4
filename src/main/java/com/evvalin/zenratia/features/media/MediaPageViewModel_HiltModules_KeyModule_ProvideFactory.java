/*
 * Exposes KeyModule's media page view model name as a Factory<String>. create returns one shared
 * instance from a nested holder class that the JVM initializes on first use, and get and provide
 * both return the KeyModule string after a null check.
 */
package com.evvalin.zenratia.features.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MediaPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
