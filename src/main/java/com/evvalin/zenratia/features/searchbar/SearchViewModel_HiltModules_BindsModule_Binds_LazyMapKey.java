package com.evvalin.zenratia.features.searchbar;

/**
 * Holds the fully qualified name of {@link SearchViewModel}, used as its lazy map key.
 */
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evvalin.zenratia.features.searchbar.SearchViewModel";

  /**
   * Never read; its declared type keeps a direct reference to SearchViewModel.
   */
  @SuppressWarnings("unused")
  static SearchViewModel keepFieldType;
}
