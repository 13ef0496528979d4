package com.evvalin.zenratia.anime;

/**
 * A class to serve as a map key for map bound entry with key of type {@code Class<AnimeViewModel>}.
 */
public final class AnimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AnimeViewModel's fully qualified name, because lookups match on this string.
   */
  public static String lazyClassKeyName = "com.evvalin.zenratia.anime.AnimeViewModel";

  /**
   * Never assigned; only its declared type ties this key to AnimeViewModel.
   */
  static AnimeViewModel keepFieldType;
}
