/*
 * Supplies the true value of KeyModule's map entry as a Dagger Factory; get() and provide() both
 * delegate to KeyModule.provide().
 */
package com.evvalin.zenratia.media;

import dagger.internal.Factory;

public final class MediaPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the one shared factory on the first create() call, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    static final MediaPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
