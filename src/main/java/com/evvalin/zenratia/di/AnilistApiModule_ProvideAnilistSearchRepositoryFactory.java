/*
 * Supplies AnilistSearchRepository by passing an ApolloClient from the stored provider to
 * AnilistApiModule's provideAnilistSearchRepository. The create method only keeps the provider,
 * and the client is fetched again at each get call. A null result from the module raises an
 * exception through checkNotNullFromProvides.
 */
package com.evvalin.zenratia.di;

import com.apollographql.apollo.ApolloClient;
import com.evvalin.zenratia.api.anilist.AnilistSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnilistApiModule_ProvideAnilistSearchRepositoryFactory implements Factory<AnilistSearchRepository> {
  private final Provider<ApolloClient> clientProvider;

  private AnilistApiModule_ProvideAnilistSearchRepositoryFactory(
      Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AnilistSearchRepository get() {
    return provideAnilistSearchRepository(clientProvider.get());
  }

  public static AnilistApiModule_ProvideAnilistSearchRepositoryFactory create(
      Provider<ApolloClient> clientProvider) {
    return new AnilistApiModule_ProvideAnilistSearchRepositoryFactory(clientProvider);
  }

  /**
   * Callers that already hold an ApolloClient can build the search repository through this method,
   * with the same null check and no provider.
   */
  public static AnilistSearchRepository provideAnilistSearchRepository(ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideAnilistSearchRepository(client));
  }
}
