/*
 * Holds the lazy map key's class name as a string, plus a field whose type keeps
 * MediaPageViewModel referenced.
 */
package com.evvalin.zenratia.media;

public final class MediaPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.evvalin.zenratia.media.MediaPageViewModel";

  @SuppressWarnings("unused")
  static MediaPageViewModel keepFieldType;
}
