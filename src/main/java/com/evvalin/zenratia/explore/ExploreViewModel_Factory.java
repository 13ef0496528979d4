/*
 * Builds ExploreViewModel objects for Dagger by drawing a media repository, a SavedStateHandle and
 * a preferences repository from three providers and handing them to the view model's constructor.
 * The providers are captured once through create, and every get call asks each provider again, so
 * whether the dependencies are shared between view models depends on how those providers are
 * scoped.
 */
package com.evvalin.zenratia.explore;

import androidx.lifecycle.SavedStateHandle;

import com.evvalin.zenratia.api.anilist.AnilistMediaRepository;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<AnilistMediaRepository> mediaListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so that instances come only from create.
   */
  private ExploreViewModel_Factory(Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.mediaListRepositoryProvider = mediaListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Resolves the providers in constructor-argument order and delegates to newInstance. Each call
    // therefore yields a new ExploreViewModel.
    return newInstance(mediaListRepositoryProvider.get(), savedStateHandleProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ExploreViewModel_Factory(mediaListRepositoryProvider, savedStateHandleProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without going through
   * providers.
   */
  public static ExploreViewModel newInstance(AnilistMediaRepository mediaListRepository,
      SavedStateHandle savedStateHandle, PreferencesRepository preferencesRepository) {
    return new ExploreViewModel(mediaListRepository, savedStateHandle, preferencesRepository);
  }
}
