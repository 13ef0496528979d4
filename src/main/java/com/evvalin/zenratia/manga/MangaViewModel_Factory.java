/*
 * Builds MangaViewModel objects for Dagger from a media repository and a preferences repository
 * taken from two providers. The providers are fixed once through create, and every get call
 * queries both again, so dependency sharing follows the providers' scoping.
 */
package com.evvalin.zenratia.manga;

import com.evvalin.zenratia.api.anilist.AnilistMediaRepository;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MangaViewModel_Factory implements Factory<MangaViewModel> {
  private final Provider<AnilistMediaRepository> mediaListRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so that instances come only from create.
   */
  private MangaViewModel_Factory(Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.mediaListRepositoryProvider = mediaListRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MangaViewModel get() {
    // Resolves both providers in constructor-argument order and delegates to newInstance. Each
    // call builds a new MangaViewModel.
    return newInstance(mediaListRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MangaViewModel_Factory create(
      Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MangaViewModel_Factory(mediaListRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets callers holding both dependencies skip the providers.
   */
  public static MangaViewModel newInstance(AnilistMediaRepository mediaListRepository,
      PreferencesRepository preferencesRepository) {
    return new MangaViewModel(mediaListRepository, preferencesRepository);
  }
}
