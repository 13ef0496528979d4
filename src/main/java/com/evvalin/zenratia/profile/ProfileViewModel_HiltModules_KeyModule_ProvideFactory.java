/*
 * Exposes the Boolean from ProfileViewModel's key module as a Dagger Factory. The instance get and
 * the static provide both pass on that module's provide result unchanged.
 */
package com.evvalin.zenratia.profile;

import dagger.internal.Factory;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized only when create first touches INSTANCE, which builds a single
   * shared factory lazily without any locking in this class.
   */
  private static final class InstanceHolder {
    static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
