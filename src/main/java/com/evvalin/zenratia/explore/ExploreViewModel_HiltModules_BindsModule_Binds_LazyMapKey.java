/*
 * Gives, as a plain string, the class name used as the lazy map key for ExploreViewModel's
 * binding.
 */
package com.evvalin.zenratia.explore;

public final class ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExploreViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.evvalin.zenratia.explore.ExploreViewModel";
}
