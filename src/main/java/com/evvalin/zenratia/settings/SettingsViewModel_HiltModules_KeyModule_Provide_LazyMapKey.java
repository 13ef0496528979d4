/*
 * Holds the fully qualified class name used as the boolean flag entry's lazy map key.
 */
package com.evvalin.zenratia.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evvalin.zenratia.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
