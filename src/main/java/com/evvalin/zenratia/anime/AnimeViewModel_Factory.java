/*
 * Builds an AnimeViewModel for Dagger from a media repository, a SavedStateHandle and a
 * preferences repository, each taken from its own provider. The create method only stores the
 * three providers and resolves none of them. Each get call asks every provider again and builds a
 * fresh view model through newInstance.
 */
package com.evvalin.zenratia.anime;

import androidx.lifecycle.SavedStateHandle;

import com.evvalin.zenratia.api.anilist.AnilistMediaRepository;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnimeViewModel_Factory implements Factory<AnimeViewModel> {
  private final Provider<AnilistMediaRepository> mediaListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The constructor is private, so instances come only through create, which takes the providers
   * in the same order.
   */
  private AnimeViewModel_Factory(
      Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.mediaListRepositoryProvider = mediaListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AnimeViewModel get() {
    // The providers are read in the order of AnimeViewModel's constructor parameters. No result is
    // cached here, so two get calls give two separate view models.
    return newInstance(mediaListRepositoryProvider.get(), savedStateHandleProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AnimeViewModel_Factory create(
      Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AnimeViewModel_Factory(mediaListRepositoryProvider, savedStateHandleProvider, preferencesRepositoryProvider);
  }

  /**
   * Code that already holds the three dependencies can build the view model here without going
   * through providers.
   */
  public static AnimeViewModel newInstance(AnilistMediaRepository mediaListRepository,
      SavedStateHandle savedStateHandle, PreferencesRepository preferencesRepository) {
    return new AnimeViewModel(mediaListRepository, savedStateHandle, preferencesRepository);
  }
}
