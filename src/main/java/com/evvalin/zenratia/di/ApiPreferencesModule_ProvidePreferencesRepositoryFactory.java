/*
 * Supplies PreferencesRepository by passing an Android Context from its provider to
 * ApiPreferencesModule's providePreferencesRepository. The context is fetched at each get call and
 * the result is checked for null. PreferencesRepository is also the type that the authorized
 * Apollo client factory and the AnimeViewModel factory ask for.
 */
package com.evvalin.zenratia.di;

import android.content.Context;

import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiPreferencesModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> appContextProvider;

  private ApiPreferencesModule_ProvidePreferencesRepositoryFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(appContextProvider.get());
  }

  public static ApiPreferencesModule_ProvidePreferencesRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new ApiPreferencesModule_ProvidePreferencesRepositoryFactory(appContextProvider);
  }

  /**
   * Callers that already hold a Context can build the repository through this method, which
   * applies the same null check as get.
   */
  public static PreferencesRepository providePreferencesRepository(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ApiPreferencesModule.INSTANCE.providePreferencesRepository(appContext));
  }
}
