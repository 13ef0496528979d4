/*
 * Gives, as a plain string, the class name used as the lazy map key for SearchViewModel's
 * true-valued KeyModule entry.
 */
package com.evvalin.zenratia.explore.searchbar;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.evvalin.zenratia.explore.searchbar.SearchViewModel";
}
