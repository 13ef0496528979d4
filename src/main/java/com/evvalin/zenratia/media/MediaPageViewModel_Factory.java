/*
 * Builds MediaPageViewModel instances for Dagger. create stores three providers, and each get()
 * pulls the media repository, the preferences repository and a SavedStateHandle from them, then
 * passes them to newInstance, which calls the constructor. The factory keeps no view model, so
 * every get() yields a new one.
 */
package com.evvalin.zenratia.media;

import androidx.lifecycle.SavedStateHandle;

import com.evvalin.zenratia.api.anilist.AnilistMediaRepository;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaPageViewModel_Factory implements Factory<MediaPageViewModel> {
  private final Provider<AnilistMediaRepository> mediaRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MediaPageViewModel_Factory(
      Provider<AnilistMediaRepository> mediaRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MediaPageViewModel get() {
    // Arguments are fetched in constructor order. Each get() asks every provider once, so a
    // provider that creates a value per call gives fresh dependencies to each view model.
    return newInstance(mediaRepositoryProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MediaPageViewModel_Factory create(
      Provider<AnilistMediaRepository> mediaRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MediaPageViewModel_Factory(mediaRepositoryProvider, preferencesRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static MediaPageViewModel newInstance(AnilistMediaRepository mediaRepository,
      PreferencesRepository preferencesRepository, SavedStateHandle savedStateHandle) {
    return new MediaPageViewModel(mediaRepository, preferencesRepository, savedStateHandle);
  }
}
