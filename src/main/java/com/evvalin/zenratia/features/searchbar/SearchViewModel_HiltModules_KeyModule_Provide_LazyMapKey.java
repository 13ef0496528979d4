package com.evvalin.zenratia.features.searchbar;

/**
 * Holds the fully qualified name of {@link SearchViewModel}, used as its lazy map key.
 */
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match SearchViewModel's fully qualified name; update it if the class moves.
   */
  public static String lazyClassKeyName = "com.evvalin.zenratia.features.searchbar.SearchViewModel";

  @SuppressWarnings("unused")
  static SearchViewModel keepFieldType;
}
