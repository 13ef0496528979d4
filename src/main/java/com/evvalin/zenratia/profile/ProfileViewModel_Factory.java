/*
 * Builds ProfileViewModel instances for Dagger. create stores three providers, and each get()
 * pulls the user repository, the preferences repository and a SavedStateHandle from them, then
 * passes them to newInstance, which calls the constructor. The factory keeps no view model, so
 * every get() yields a new one.
 */
package com.evvalin.zenratia.profile;

import androidx.lifecycle.SavedStateHandle;

import com.evvalin.zenratia.api.anilist.AnilistUserRepository;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AnilistUserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ProfileViewModel_Factory(Provider<AnilistUserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are fetched in constructor order. Each get() asks every provider once, so a
    // provider that creates a value per call gives fresh dependencies to each view model.
    return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AnilistUserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, preferencesRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static ProfileViewModel newInstance(AnilistUserRepository userRepository,
      PreferencesRepository preferencesRepository, SavedStateHandle savedStateHandle) {
    return new ProfileViewModel(userRepository, preferencesRepository, savedStateHandle);
  }
}
