/*
 * Supplies AnilistUserRepository by passing an ApolloClient from the stored provider to
 * AnilistApiModule's provideAnilistUserRepository. Nothing is resolved in create. Each get call
 * fetches the client and makes a new module call, and a null repository makes
 * checkNotNullFromProvides throw.
 */
package com.evvalin.zenratia.di;

import com.apollographql.apollo.ApolloClient;
import com.evvalin.zenratia.api.anilist.AnilistUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnilistApiModule_ProvideAnilistUserRepositoryFactory implements Factory<AnilistUserRepository> {
  private final Provider<ApolloClient> clientProvider;

  private AnilistApiModule_ProvideAnilistUserRepositoryFactory(
      Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AnilistUserRepository get() {
    return provideAnilistUserRepository(clientProvider.get());
  }

  public static AnilistApiModule_ProvideAnilistUserRepositoryFactory create(
      Provider<ApolloClient> clientProvider) {
    return new AnilistApiModule_ProvideAnilistUserRepositoryFactory(clientProvider);
  }

  /**
   * Callers that already hold an ApolloClient can build the user repository through this method,
   * with the same null check and no provider.
   */
  public static AnilistUserRepository provideAnilistUserRepository(ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideAnilistUserRepository(client));
  }
}
