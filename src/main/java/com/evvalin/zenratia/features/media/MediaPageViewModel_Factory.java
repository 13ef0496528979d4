/*
 * Builds a MediaPageViewModel from a SavedStateHandle and an AnilistMediaRepository, each fetched
 * from its provider whenever get is called. Unlike the home view model factory, the handle comes
 * first and the repository second, matching the constructor that newInstance calls. create only
 * stores the providers.
 */
package com.evvalin.zenratia.features.media;

import androidx.lifecycle.SavedStateHandle;

import com.evvalin.zenratia.api.anilist.AnilistMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPageViewModel_Factory implements Factory<MediaPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnilistMediaRepository> mediaRepositoryProvider;

  public MediaPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnilistMediaRepository> mediaRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public MediaPageViewModel get() {
    // A new view model is built on each call, and the handle provider is queried before the
    // repository provider.
    return newInstance(savedStateHandleProvider.get(), mediaRepositoryProvider.get());
  }

  public static MediaPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnilistMediaRepository> mediaRepositoryProvider) {
    return new MediaPageViewModel_Factory(savedStateHandleProvider, mediaRepositoryProvider);
  }

  public static MediaPageViewModel newInstance(SavedStateHandle savedStateHandle,
      AnilistMediaRepository mediaRepository) {
    return new MediaPageViewModel(savedStateHandle, mediaRepository);
  }
}
