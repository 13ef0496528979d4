/*
 * Supplies the ApolloClient built by AnilistApiModule's provideAuthorizedApolloClient from a
 * PreferencesRepository. The repository is read from its provider at every get call, so each
 * client is built against whatever instance the provider returns at that time. A null client from
 * the module is turned into an exception by checkNotNullFromProvides.
 */
package com.evvalin.zenratia.di;

import com.apollographql.apollo.ApolloClient;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnilistApiModule_ProvideAuthorizedApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private AnilistApiModule_ProvideAuthorizedApolloClientFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ApolloClient get() {
    return provideAuthorizedApolloClient(preferencesRepositoryProvider.get());
  }

  public static AnilistApiModule_ProvideAuthorizedApolloClientFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AnilistApiModule_ProvideAuthorizedApolloClientFactory(preferencesRepositoryProvider);
  }

  /**
   * Callers that already hold a PreferencesRepository can build the authorized client here
   * directly, with the same null check.
   */
  public static ApolloClient provideAuthorizedApolloClient(
      PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideAuthorizedApolloClient(preferencesRepository));
  }
}
