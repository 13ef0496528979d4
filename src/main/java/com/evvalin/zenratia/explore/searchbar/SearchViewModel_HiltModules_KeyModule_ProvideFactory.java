/*
 * Hands Dagger the Boolean from SearchViewModel's key module through the Factory interface. Both
 * get and the static provide return whatever that module's provide gives.
 */
package com.evvalin.zenratia.explore.searchbar;

import dagger.internal.Factory;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder when create first reads INSTANCE, so one factory is built then
   * and the same one is returned on every later call.
   */
  private static final class InstanceHolder {
    static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
