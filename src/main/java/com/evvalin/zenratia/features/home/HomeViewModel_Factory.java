/*
 * Builds a HomeViewModel from an AnilistMediaRepository and a SavedStateHandle, each fetched from
 * its provider whenever get is called. newInstance calls the constructor with the repository first
 * and the handle second. The constructor and create only store the providers, so no view model
 * exists until get runs.
 */
package com.evvalin.zenratia.features.home;

import androidx.lifecycle.SavedStateHandle;

import com.evvalin.zenratia.api.anilist.AnilistMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AnilistMediaRepository> mediaListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mediaListRepositoryProvider = mediaListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call produces a new view model; the order of the two provider results here must match
    // the constructor order newInstance uses.
    return newInstance(mediaListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AnilistMediaRepository> mediaListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(mediaListRepositoryProvider, savedStateHandleProvider);
  }

  public static HomeViewModel newInstance(AnilistMediaRepository mediaListRepository,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(mediaListRepository, savedStateHandle);
  }
}
