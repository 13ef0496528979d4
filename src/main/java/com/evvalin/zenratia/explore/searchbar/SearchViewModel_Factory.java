/*
 * Builds SearchViewModel objects for Dagger by drawing a search repository, a SavedStateHandle and
 * a preferences repository from three providers and passing them to the constructor. The providers
 * are captured once through create, and each get call queries every provider again, so whether
 * dependencies are shared depends on how those providers are scoped.
 */
package com.evvalin.zenratia.explore.searchbar;

import androidx.lifecycle.SavedStateHandle;

import com.evvalin.zenratia.api.anilist.AnilistSearchRepository;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AnilistSearchRepository> searchRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so that instances come only from create.
   */
  private SearchViewModel_Factory(Provider<AnilistSearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Resolves the providers in constructor-argument order and delegates to newInstance. Each call
    // therefore yields a new SearchViewModel.
    return newInstance(searchRepositoryProvider.get(), savedStateHandleProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<AnilistSearchRepository> searchRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, savedStateHandleProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets code already holding the three dependencies build the view model without providers.
   */
  public static SearchViewModel newInstance(AnilistSearchRepository searchRepository,
      SavedStateHandle savedStateHandle, PreferencesRepository preferencesRepository) {
    return new SearchViewModel(searchRepository, savedStateHandle, preferencesRepository);
  }
}
