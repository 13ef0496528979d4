/*
 * Holds the fully qualified class name used as the ViewModel binding's lazy map key.
 */
package com.evvalin.zenratia.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evvalin.zenratia.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
