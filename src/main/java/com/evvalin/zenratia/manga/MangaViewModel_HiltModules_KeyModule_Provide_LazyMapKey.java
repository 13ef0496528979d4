/*
 * Gives, as a plain string, the class name keying MangaViewModel's true-valued KeyModule entry.
 */
package com.evvalin.zenratia.manga;

public final class MangaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MangaViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.evvalin.zenratia.manga.MangaViewModel";
}
