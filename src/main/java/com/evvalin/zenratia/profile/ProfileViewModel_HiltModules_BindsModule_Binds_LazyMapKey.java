/*
 * Holds the lazy map key's class name as a string, plus a field whose type keeps ProfileViewModel
 * referenced.
 */
package com.evvalin.zenratia.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.evvalin.zenratia.profile.ProfileViewModel";

  @SuppressWarnings("unused")
  static ProfileViewModel keepFieldType;
}
